package aegis.shield;

import java.util.Arrays;

/** Sorting helpers. */
public final class bc {
    private bc() {}

    /**
     * Returns indices ordered so that {@code blockScoring=true} entries come
     * first, then ascending {@code spatialMetrics}. The sort is stable, so
     * equal keys come out in index-ascending order.
     */
    public static int[] sortedIndices(boolean[] blockScoring, double[] spatialMetrics) {
        var n = blockScoring.length;
        // The indices are boxed because a comparator sort needs an Object array, and that sort is
        // stable.
        var indices = new Integer[n];
        for (var i = 0; i < n; i++) { indices[i] = i; }
        Arrays.sort(indices, (left, right) -> {
            // Order by blockScoring first (true before false), then by spatialMetrics.
            var scoringA = blockScoring[left] ? 1 : 0;
            var scoringB = blockScoring[right] ? 1 : 0;
            if (scoringA != scoringB) {
                return scoringA > 0 ? -1 : 1;
            }
            // spatialMetrics must be at least as long as blockScoring. Double.compare puts NaN
            // last and -0.0 before 0.0.
            return Double.compare(spatialMetrics[left], spatialMetrics[right]);
        });
        var out = new int[n];
        for (var i = 0; i < n; i++) { out[i] = indices[i]; }
        return out;
    }
}
