/*
 * Runnable that runs SecurityService.initialize on the given service and passes any Exception to
 * ErrorLog.log instead of letting it escape run.
 */
package app.sign;

import app.security.SecurityService;

public final class ServiceInitTask implements Runnable {
    public final SecurityService service;

    public ServiceInitTask(SecurityService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        try {
            SecurityService.initialize(service);
        } catch (Exception e) {
            ErrorLog.log(e);
        }
    }
}
