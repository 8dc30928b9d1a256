package com.zalvono.sylib.syapi.webapi.work;

import com.zalvono.sylib.syapi.webapi.data.EncryptionCipherData;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler;

/**
 * Runs the wrapped request in two steps: step 0 gets the encryption cipher, step 1 sends the
 * request through a proxy that carries it.
 */
public class SecureApiRequestWork<Result> extends AbstractSequentialWork<Result> {

    private AbstractApiRequestWork mApiRequestWork;
    private EncryptionApiRequestProxyWork mProxyWork = null;
    private EncryptionCipherData mEncryptionCipherData;
    
    public SecureApiRequestWork(WorkEnvironment environment, AbstractApiRequestWork apiRequestWork) {
        super(environment);
        
        mApiRequestWork = apiRequestWork;
    }

    public AbstractApiRequestWork getOriginalWork() {
        return mApiRequestWork;
    }

    @Override
    protected int getWorkCount() {
        return 2;
    }

    @Override
    protected AbstractWork onPrepareRequestWork(int index, AbstractWork previousWork) {
        AbstractWork work = null;
        WorkEnvironment environment = getWorkEnvironment();

        switch (index) {
            case 0: {
                // A cipher already in the environment is reused; the dummy keeps the step count at
                // two.
                if (environment.hasValidEncryptionCipherData()) {
                    work = new DummyWork<>(environment);
                } else {
                    work = new EncryptionGetInfoWork<>(environment);
                }
                break;
            }
            case 1: {
                // Without a cipher the request is not sent and step 1 is only a dummy.
                if (mEncryptionCipherData != null) {
                    work = mProxyWork = new EncryptionApiRequestProxyWork<>(environment, mApiRequestWork, mEncryptionCipherData);
                } else {
                    work = new DummyWork<>(environment);
                }
                break;
            }
        }

        return work;
    }

    @Override
    protected boolean onDoneRequestWork(int index, AbstractWork currentWork) {
        boolean success = true;

        switch (index) {
            case 0: {
                if (currentWork instanceof EncryptionGetInfoWork) {
                    EncryptionGetInfoWork getInfoWork = (EncryptionGetInfoWork) currentWork;
                    // Kept even on failure, but written to the environment only when the fetch
                    // succeeded.
                    mEncryptionCipherData = getInfoWork.getCipherData();
                    if (getInfoWork.isWithException()) {
                        success = false;
                        setException(getInfoWork.getException());
                    } else {
                        // update to work environment
                        getWorkEnvironment().setEncryptionCipherData(mEncryptionCipherData);
                    }
                } else {
                    // Step 0 was a dummy, so the cipher it found valid in the environment is taken
                    // from there.
                    mEncryptionCipherData = getWorkEnvironment().getEncryptionCipherData();
                }
                break;
            }
            case 1: {
                // Inherit success from currentWork.
                setSuccess(currentWork.isSuccess());
                
                if (currentWork.isWithException()) {
                    setException(currentWork.getException());
                }
                break;
            }
            default: {
                success = super.onDoneRequestWork(index, currentWork);
            }
        }

        return success;
    }
    
    @Override
    protected void onSetResult(WorkStatusHandler<Result> handler) {
        // mProxyWork stays null when step 1 was a dummy; then the original work gives the result.
        if (mProxyWork != null) {
            mProxyWork.onSetResult(handler);
        }
        else {
            mApiRequestWork.onSetResult(handler);
        }
    }

    @Override
    protected void onSetException(WorkStatusHandler<Result> handler) {
        // Set first so the proxy or the original work can replace it with its own exception.
        handler.setException(getException());

        if (mProxyWork != null) {
            mProxyWork.onSetException(handler);
        }
        else {
            mApiRequestWork.onSetException(handler);
        }
    }
    
}
