/*
 * Runs VisibilityDecider.decide once per CSV row and compares its Decision with the row's last
 * column, which JUnit converts from the constant's name.
 */
package dev.tallatra.aegishider.visibility;

import static org.junit.jupiter.api.Assertions.assertEquals;

import dev.tallatra.aegishider.visibility.VisibilityDecider.Decision;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class VisibilityDeciderTest {

    /**
     * Argument {7}, the expected Decision, leads each case's display name, and the inputs follow
     * by position.
     */
    @ParameterizedTest(name = "{7}: exempt={0} team={1} allowed={2} distance={3} cone={4} clear={5} strict={6}")
    @CsvSource({
            "true,  false, false, 30, true,  false, true,  SHOW",
            "false, true,  false, 30, true,  false, true,  SHOW",
            "false, false, true,  30, true,  false, true,  SHOW",
            "false, false, false, 24, true,  false, true,  SHOW",
            "false, false, false, 30, true,  false, false, HIDE",
            "false, false, false, 30, true,  true,  true,  SHOW",
            "false, false, false, 48, true,  false, false, HIDE",
            "false, false, false, 60, true,  true,  true,  HIDE",
            "false, false, false, 60, true,  false, false, SHOW",
            "false, false, false, 30, false, true,  true,  HIDE",
            "false, false, false, 30, false, false, false, SHOW"
    })
    void decisionTable(boolean exempt, boolean team, boolean allowed, double distance, boolean inCone,
                       boolean lineClear, boolean strict, Decision expected) {
        // Both bounds are always 24.0 and 48.0, so the distances 24, 30, 48 and 60 fall at the
        // lower bound, between the bounds, at the upper bound and beyond it; at 60 the result is
        // SHOW only in the row where clear and strict are both false.
        assertEquals(expected, VisibilityDecider.decide(exempt, team, allowed, distance, 24.0, 48.0,
                inCone, lineClear, strict));
    }
}
