/*
 * Turns facts already worked out for one viewer-target pair into SHOW or HIDE, holding no state;
 * callers measure distance, cone and line of sight before calling.
 */
package dev.tallatra.aegishider.visibility;

/** The pure show-or-hide decision for one viewer and one other player. */
public final class VisibilityDecider {

    public enum Decision { SHOW, HIDE }

    private VisibilityDecider() {
    }

    /**
     * Exempt viewers, teammates and temporarily allowed pairs always see each other, as do players
     * within {@code minDist}. Beyond {@code maxDist} or outside the view cone only strict mode hides.
     * Otherwise the target is hidden when the line between them is blocked.
     */
    public static Decision decide(boolean exempt, boolean sameTeam, boolean tempAllowed, double distance,
                                  double minDist, double maxDist, boolean inCone, boolean lineClear, boolean strict) {
        // This check runs first, so these pairs are shown even in strict mode or when the line is
        // blocked.
        if (exempt || sameTeam || tempAllowed || distance <= minDist) {
            return Decision.SHOW;
        }
        // Example: distance 70 with maxDist 64 and strict false gives SHOW, whatever lineClear is.
        if (distance > maxDist || !inCone) {
            return strict ? Decision.HIDE : Decision.SHOW;
        }
        return lineClear ? Decision.SHOW : Decision.HIDE;
    }
}
