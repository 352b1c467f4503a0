package text.bidi;

import textdirection.TextDirectionHeuristic;

public abstract class TextDirectionHeuristics {
    /** Heuristic without a detection algorithm, left-to-right variant. */
    public static final TextDirectionHeuristic ltr = new TextDirectionHeuristic((FirstStrongAlgorithm) null, false);

    /** Heuristic without a detection algorithm, right-to-left variant. */
    public static final TextDirectionHeuristic rtl = new TextDirectionHeuristic((FirstStrongAlgorithm) null, true);

    /** First strong character detection, left-to-right variant. */
    public static final TextDirectionHeuristic firstStrongLtr;

    /** First strong character detection, right-to-left variant. */
    public static final TextDirectionHeuristic firstStrongRtl;

    static {
        // Both first-strong heuristics share one algorithm instance and differ only in the flag.
        firstStrongLtr = new TextDirectionHeuristic(FirstStrongAlgorithm.INSTANCE, false);
        firstStrongRtl = new TextDirectionHeuristic(FirstStrongAlgorithm.INSTANCE, true);
    }
}
