package com.zalvono.sylib.syapi.webapi.work;

import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;

/**
 * A work that sends nothing and succeeds, to keep a step of a sequence.
 */
public class DummyWork<Result> extends AbstractWork<Result> {
    public DummyWork(WorkEnvironment workEnvironment) {
        super(workEnvironment);
    }

    @Override
    protected void onWork() {
        setSuccess(true);
    }
}
