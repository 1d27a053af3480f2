/*
 * Builds two identical ordinal-to-case tables for AiType: the face processor maps to 1, the human
 * processor to 2, and every other constant keeps 0.
 */
package app.faceunity.controller;

import app.selmevan.AiType;

public final class AiTypeSwitchMap {
    public static final int[] $SwitchMap$EH$K = new int[AiType.values().length];
    public static final int[] $SwitchMap$EH$K$;

    static {
        AiType faceProcessor = AiType.FUAITYPE_FACEPROCESSOR;
        $SwitchMap$EH$K[faceProcessor.ordinal()] = 1;
        AiType humanProcessor = AiType.FUAITYPE_HUMAN_PROCESSOR;
        $SwitchMap$EH$K[humanProcessor.ordinal()] = 2;
        $SwitchMap$EH$K$ = new int[AiType.values().length];
        $SwitchMap$EH$K$[faceProcessor.ordinal()] = 1;
        $SwitchMap$EH$K$[humanProcessor.ordinal()] = 2;
    }
}
