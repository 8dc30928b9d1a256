package com.zalvono.sylib.syapi.webapi.work;

import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;

/**
 * Runs getWorkCount() works one after another; each is made from the one before, and the
 * sequence stops at the first step for which onDoneRequestWork returns false. A step's failure is
 * the sequence's only where a subclass makes it so.
 */
public abstract class AbstractSequentialWork<Result> extends AbstractWork<Result> {

    public AbstractSequentialWork(WorkEnvironment workEnvironment) {
        super(workEnvironment);
    }

    protected abstract int getWorkCount();

    /**
     * The work of step index; previousWork is the last step run (null before the first). A null
     * work skips the step.
     */
    protected abstract AbstractWork<?> onPrepareRequestWork(int index, AbstractWork<?> previousWork);

    /**
     * Whether to go on to the next step; by default always, whatever the step gave.
     */
    protected boolean onDoneRequestWork(int index, AbstractWork<?> currentWork) {
        return true;
    }

    /**
     * Succeeds unless a step's handling sets an exception or says otherwise.
     */
    @Override
    protected void onWork() {
        setSuccess(true);
        AbstractWork<?> previousWork = null;
        for (int index = 0; index < getWorkCount(); index++) {
            AbstractWork<?> work = onPrepareRequestWork(index, previousWork);
            if (work == null) {
                continue;
            }
            work.run(null);
            if (!onDoneRequestWork(index, work)) {
                return;
            }
            previousWork = work;
        }
    }
}
