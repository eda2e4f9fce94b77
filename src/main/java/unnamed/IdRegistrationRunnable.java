/*
 * Runs one task for a FidRegistrar, chosen by mode: notify its registration listeners or run a
 * registration pass. The pass reads the persisted installation entry under a shared lock, then
 * either generates a new entry or registers the current one. It stores the result, reports the
 * status change, and ends in exactly one success or failure callback chosen by the final status.
 */
package unnamed;

import com.google.firebase.FirebaseApp;
import com.google.firebase.installations.FirebaseInstallationsException;

import java.io.IOException;
import com.google.firebase.installations.local.PersistedInstallationEntry;

public final class IdRegistrationRunnable implements Runnable {
    // Modes 0 and 1 notify the listeners, any other value runs the registration
    public final int mode;
    public final FidRegistrar registrar;

    public IdRegistrationRunnable(FidRegistrar registrar, int mode) {
        this.mode = mode;
        this.registrar = registrar;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                this.registrar.notifyRegistrationListeners();
                return;
            }
            case 1: {
                this.registrar.notifyRegistrationListeners();
                return;
            }
            default: {
                FidRegistrar fidRegistrar = this.registrar;
                PersistedInstallationEntry entry;
                // The read runs under the static lock, and the lock from
                // ConnectivityService.getInstance, which may be null, is released in finally even
                // if the read throws.
                synchronized (FidRegistrar.LOCK) {
                    FirebaseApp firebaseApp = fidRegistrar.firebaseApp;
                    // Fails before any read if the app has been deleted.
                    firebaseApp.checkNotDeleted();
                    ConnectivityService lock = ConnectivityService.getInstance(firebaseApp.applicationContext);
                    try {
                        entry = fidRegistrar.persistence.read();
                    } finally {
                        if (lock != null) {
                            lock.release();
                        }
                    }
                }
                PersistedInstallationEntry finishedEntry;
                try {
                    // Entries in REGISTER_ERROR or UNREGISTERED are generated afresh; any other
                    // entry must pass the validator, or the pass ends with nothing stored and no
                    // callback.
                    if (entry.getRegistrationStatus() != InstallationStatus.REGISTER_ERROR && entry.getRegistrationStatus() != InstallationStatus.UNREGISTERED) {
                        boolean valid = fidRegistrar.validator.isValid(entry);
                        if (!valid) {
                            return;
                        }
                        finishedEntry = fidRegistrar.registerEntry(entry);
                    } else {
                        finishedEntry = fidRegistrar.generateEntry(entry);
                    }
                } catch (FirebaseInstallationsException e) {
                    fidRegistrar.onFailure(e);
                    return;
                }
                // The new entry is stored before any callback runs.
                fidRegistrar.updateEntry(finishedEntry);
                fidRegistrar.onStatusChange(entry, finishedEntry);
                if (finishedEntry.getRegistrationStatus() == InstallationStatus.REGISTERED) {
                    // A REGISTERED entry also gets the onSuccess call below, after onAuthToken.
                    fidRegistrar.onAuthToken(((PersistedInstallationEntryValue) finishedEntry).firebaseInstallationId);
                }
                // REGISTER_ERROR gives a generic exception, NOT_GENERATED or ATTEMPT_MIGRATION
                // give the IOException, and any other status counts as success.
                if (finishedEntry.getRegistrationStatus() == InstallationStatus.REGISTER_ERROR) {
                    fidRegistrar.onFailure(new FirebaseInstallationsException());
                } else if (finishedEntry.getRegistrationStatus() != InstallationStatus.NOT_GENERATED && finishedEntry.getRegistrationStatus() != InstallationStatus.ATTEMPT_MIGRATION) {
                    fidRegistrar.onSuccess(finishedEntry);
                } else {
                    fidRegistrar.onFailure(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
                }
                return;
            }
        }
    }
}
