/*
 * Builds an indented text picture of the current thread's call stack, outermost caller first, for
 * logging.
 */
package net.obretro.utils;

public class DebugUtils {

    public static String traceCallChain(){
        // Index 4 skips the innermost frames, which include the stack capture itself and this
        // class's own two methods.
        return traceCallChainInternal(4, 4);
    }

    public static String traceCallChain(int numLevelOfCallChain){
        return traceCallChainInternal(4, numLevelOfCallChain);
    }

    private static String traceCallChainInternal(int startLevel, int numLevelOfCallChain){
        final StackTraceElement[] ste = Thread.currentThread().getStackTrace();

        StringBuilder sb = new StringBuilder();
        String padding = "";
        // Both indices are clamped to the last frame so short stacks cannot overrun the array.
        // endIndex is inclusive: a depth of 4 prints frames 4 through 8, which is five lines.
        int fromIndex = Math.min(startLevel, ste.length - 1);
        int endIndex = Math.min(fromIndex + numLevelOfCallChain, ste.length - 1);
        // Walking from the outermost frame inward adds one tab per line, so deeper calls appear
        // further indented.
        for (int i = endIndex; i>=fromIndex; i--) {
            padding += "\t";
            sb.append("\n").append(padding)
                    .append(ste[i].getClassName()).append(".")
                    .append(ste[i].getMethodName()).append("()");
        }

        return sb.toString();
    }

}
