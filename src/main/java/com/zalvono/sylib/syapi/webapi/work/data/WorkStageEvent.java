/*
 * Names only the stage a work reached; the Result parameter types the event and holds no value.
 */
package com.zalvono.sylib.syapi.webapi.work.data;

/**
 * A work started or ended.
 */
public class WorkStageEvent<Result> {
    public enum Stage {
        START, END
    }

    private final Stage mStage;

    public WorkStageEvent(Stage stage) {
        mStage = stage;
    }

    public Stage getStage() {
        return mStage;
    }
}
