package com.zalvono.sylib.syapi.webapi.work;

import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;

/**
 * Ends the session on the client side: forgets the login, its cookies and the server's API list.
 */
public class ConnectionClearWork extends AbstractWork<Object> {
    public ConnectionClearWork(WorkEnvironment workEnvironment) {
        super(workEnvironment);
    }

    @Override
    protected void onWork() {
        getWorkEnvironment().clearConnection();
        setSuccess(true);
    }
}
