package text.bidi;

import android.text.SpannableStringBuilder;

import textdirection.TextDirectionHeuristic;

/**
 * Wraps text in bidi control characters so it shows in the right direction inside a fixed
 * left-to-right or right-to-left context.
 */
public final class BidiFormatter {

    /** Unicode "Left-To-Right Mark" (LRM) character. */
    public static final String LRM;

    /** Unicode "Right-To-Left Mark" (RLM) character. */
    public static final String RLM;

    /** Formatter for a left-to-right context. */
    public static final BidiFormatter LTR_INSTANCE;

    /** Formatter for a right-to-left context. */
    public static final BidiFormatter RTL_INSTANCE;

    /**
     * True iff the context is Right-To-Left.
     */
    final public boolean isRtlContext;

    static {
        TextDirectionHeuristic defaultHeuristic = TextDirectionHeuristics.firstStrongLtr;
        LRM = Character.toString('\u200e');
        RLM = Character.toString('\u200f');
        // The shared instances are built after LRM and RLM are set, so their static state is
        // complete before any use.
        LTR_INSTANCE = new BidiFormatter(false);
        RTL_INSTANCE = new BidiFormatter(true);
    }

    public BidiFormatter(boolean rtlContext) {
        TextDirectionHeuristic defaultHeuristic = TextDirectionHeuristics.ltr;
        this.isRtlContext = rtlContext;
    }

    /**
     * Returns the direction of the first strong directional character of the text, looking at the
     * enclosing embeddings when the text starts inside one.
     *
     * @param str the string to check
     * @return -1 for LTR, 1 for RTL, or 0 if unknown.
     */
    public static int firstStrongDirection(CharSequence str) {
        // Scans forward until a strong character appears at level 0, or until the first embedding
        // level that holds content is known.
        final DirectionalityScanner scanner = new DirectionalityScanner(str);
        scanner.index = 0;
        int firstNonEmptyEmbeddingLevel = 0;
        int embeddingLevelDir = /* UNKNOWN */ 0;
        int embeddingLevel = 0;
        while (scanner.index < scanner.length && firstNonEmptyEmbeddingLevel == 0) {

            byte dir;

            // A surrogate pair is read as one code point and moves the index by two; lastChar
            // keeps only the high surrogate.
            if (Character.isHighSurrogate(scanner.lastChar = scanner.text.charAt(scanner.index))) {
                int codePoint = Character.codePointAt(scanner.text, scanner.index);

                scanner.index += Character.charCount(codePoint);
                dir = Character.getDirectionality(codePoint);
            } else {

                scanner.index++;
                // Characters below U+0700 are looked up in a table.
                char c = scanner.lastChar;
                if (c < 0x0700) {
                    dir = DirectionalityScanner.DIRECTIONALITY_TABLE[c];
                } else {
                    dir = Character.getDirectionality(c);
                }
            }
            switch (dir) {
                case /* L */ 0:
                    if (embeddingLevel == 0) {
                        return /* LTR */ -1;
                    }
                    firstNonEmptyEmbeddingLevel = embeddingLevel;
                    break;
                case /* R */ 1:
                case /* AL */ 2:
                    if (embeddingLevel == 0) {
                        return /* RTL */ 1;
                    }
                    firstNonEmptyEmbeddingLevel = embeddingLevel;
                    break;
                // Boundary neutrals count as no content, so they never fix the level.
                case /* BN */ 9:
                    break;
                case /* LRE (0x202A) */ 14: // embed
                case /* LRO (0x202D) */ 15: // embed-override
                    embeddingLevel++;
                    embeddingLevelDir = /* LTR */ -1;
                    break;
                case /* RLE (0x202B) */ 16: // embed
                case /* RLO (0x202E) */ 17: // embed-override
                    embeddingLevel++;
                    embeddingLevelDir = /* RTL */ 1;
                    break;
                case /* PDF (0x202C) */ 18:
                    embeddingLevel--;
                    embeddingLevelDir = /* UNKNOWN */ 0;
                    break;
                // Neutrals and digits mark their level as holding content; at level 0 this leaves
                // the value 0, so the scan goes on.
                default:
                    firstNonEmptyEmbeddingLevel = embeddingLevel;
                    break;
            }
        }
        // If the last formatting character seen was a push, it is the innermost embedding around
        // the content, and its direction is the answer.
        if (firstNonEmptyEmbeddingLevel != 0) {
            if (embeddingLevelDir != /* UNKNOWN */ 0) {
                return embeddingLevelDir;
            }
            // Walk back to the embedding that opened the first non-empty level.
            while (scanner.index > 0) {
                switch (scanner.previousDirectionality()) {
                    case /* LRE (0x202A) */ 14:
                    case /* LRO (0x202D) */ 15:
                        if (firstNonEmptyEmbeddingLevel == embeddingLevel) {
                            return /* LTR */ -1;
                        }
                        embeddingLevel--;
                        break;
                    case /* RLE (0x202B) */ 16:
                    case /* RLO (0x202E) */ 17:
                        if (firstNonEmptyEmbeddingLevel == embeddingLevel) {
                            return /* RTL */ 1;
                        }
                        embeddingLevel--;
                        break;
                    case /* PDF (0x202C) */ 18:
                        embeddingLevel++;
                        break;
                    default:
                        break;
                }
            }
        }
        return /* UNKNOWN */ 0;
    }

    /**
     * Returns the direction of the last strong directional character of the text, taking the
     * enclosing embeddings into account.
     *
     * @param str the string to check
     * @return -1 for LTR, 1 for RTL, or 0 if unknown.
     */
    public static int lastStrongDirection(CharSequence str) {
        // Mirrors the forward scan from the end: a PDF enters an embedding and a push leaves it.
        final DirectionalityScanner scanner = new DirectionalityScanner(str);
        scanner.index = scanner.length;
        int embeddingLevel = 0;
        int lastNonEmptyEmbeddingLevel = 0;
        while (scanner.index > 0) {
            byte dir = scanner.previousDirectionality();
            switch (dir) {
                case /* L */ 0:
                    if (embeddingLevel == 0) {
                        return /* LTR */ -1;
                    }
                    // Only the first content seen from the end is recorded, which is the innermost
                    // level of the last content.
                    if (lastNonEmptyEmbeddingLevel == 0) {
                        lastNonEmptyEmbeddingLevel = embeddingLevel;
                    }
                    break;
                case /* R */ 1:
                case /* AL */ 2:
                    if (embeddingLevel == 0) {
                        return /* RTL */ 1;
                    }
                    if (lastNonEmptyEmbeddingLevel == 0) {
                        lastNonEmptyEmbeddingLevel = embeddingLevel;
                    }
                    break;
                case /* BN */ 9:
                    break;
                case /* LRE (0x202A) */ 14: // embed
                case /* LRO (0x202D) */ 15:
                    // An unmatched push reached at level 0 before any content also matches here,
                    // since both values are 0.
                    if (lastNonEmptyEmbeddingLevel == embeddingLevel) {
                        return /* LTR */ -1;
                    }
                    embeddingLevel--;
                    break;
                case /* RLE (0x202B) */ 16: // embed
                case /* RLO (0x202E) */ 17:
                    if (lastNonEmptyEmbeddingLevel == embeddingLevel) {
                        return /* RTL */ 1;
                    }
                    embeddingLevel--;
                    break;
                case /* PDF (0x202C) */ 18: // pop
                    embeddingLevel++;
                    break;
                default:
                    if (lastNonEmptyEmbeddingLevel == 0) {
                        lastNonEmptyEmbeddingLevel = embeddingLevel;
                    }
                    break;
            }
        }
        return /* UNKNOWN */ 0;
    }

    /**
     * Returns an input text wrapped in bidi formatting characters (so that it is displayed in the
     * correct direction), according to current context's directionality.
     *
     * @param input Input text.
     * @return The input text wrapped in bidi formatting characters, or null for null input.
     */
    final public SpannableStringBuilder unicodeWrap(CharSequence input) {
        TextDirectionHeuristic heuristic = TextDirectionHeuristics.firstStrongLtr;
        // A null input gives null, not an empty builder.
        if (input == null) {
            return null;
        }

        boolean textIsRtl = heuristic.isRtl(input, input.length());
        SpannableStringBuilder builder = new SpannableStringBuilder();
        boolean entryIsRtl = (textIsRtl ? TextDirectionHeuristics.rtl : TextDirectionHeuristics.ltr)
                .isRtl(input, input.length());
        // An empty mark adds nothing, so no trailing mark is added unless one of the conditions
        // below holds.
        String exitMark = "";

        // Leading mark: LRM in LTR context, RLM in RTL context, when the text starts against it.
        builder.append(!isRtlContext && (entryIsRtl || firstStrongDirection(input) == /* RTL */ 1)
                ? LRM
                : isRtlContext && (!entryIsRtl || firstStrongDirection(input) == /* LTR */ -1) ? RLM : "");

        // Text in the same direction as the context is added unwrapped; only text in the opposite
        // direction gets an embedding and a closing PDF.
        if (textIsRtl != isRtlContext) {
            // Embed the text with RLE or LRE and close it with PDF.
            builder.append(textIsRtl ? '\u202b' : '\u202a');
            builder.append(input);
            builder.append('\u202c');
        } else {
            builder.append(input);
        }

        boolean exitIsRtl = (textIsRtl ? TextDirectionHeuristics.rtl : TextDirectionHeuristics.ltr)
                .isRtl(input, input.length());
        // Trailing mark: LRM in LTR context, RLM in RTL context, when the text ends against it.
        if (!isRtlContext && (exitIsRtl || lastStrongDirection(input) == /* RTL */ 1)) {
            exitMark = LRM;
        } else if (isRtlContext && (!exitIsRtl || lastStrongDirection(input) == /* LTR */ -1)) {
            exitMark = RLM;
        }
        builder.append(exitMark);

        // Each call returns a new builder that holds only the optional marks and the input.
        return builder;
    }
}
