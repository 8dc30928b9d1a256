package com.zalvono.dsdrive.model.injection;

import android.view.LayoutInflater;
import com.zalvono.dsdrive.model.FileActionHelper;
import com.zalvono.dsdrive.model.FileActionHelper_Factory;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_AudioPlayerFragment;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__OfficeFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideLayoutInflaterFactory;
import com.zalvono.dsdrive.util.OpenUrlHelper;
import com.zalvono.dsdrive.util.OpenUrlHelper_Factory;
import com.zalvono.dsdrive.util.OpenWithHttpsHelper;
import com.zalvono.dsdrive.util.OpenWithHttpsHelper_Factory;
import com.zalvono.dsdrive.util.TidHelper;
import com.zalvono.dsdrive.util.TidHelper_Factory;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter;

public final class DaggerApplicationInjector implements ApplicationInjector {
    private final UtilModule utilModule;

    /**
     * Audio player fragment scope. It holds only its own exception interpreter module and takes
     * the context, server info and login interpreter from the enclosing injector, so those are
     * shared with it rather than rebuilt here.
     */
    private final class AudioPlayerFragmentSubcomponentImpl implements SupportFragmentBindingModule_AudioPlayerFragment.AudioPlayerFragmentSubcomponent {
        private final ExceptionInterpreterModule exceptionInterpreterModule;

        private LayoutInflater getLayoutInflater() {
            // Nothing here keeps the inflater, so each call asks the module again with the
            // enclosing injector's context.
            return UtilModule_ProvideLayoutInflaterFactory.provideLayoutInflater(utilModule, DaggerApplicationInjector.this.getContext());
        }

        private TidHelper getTidHelper() {
            // The inject step fills the helper's members before it is returned, so callers never
            // get one with members unset. Nothing stores it, so each call goes through the factory
            // again.
            return injectTidHelper(TidHelper_Factory.newInstance());
        }

        private OpenUrlHelper getOpenUrlHelper() {
            return injectOpenUrlHelper(OpenUrlHelper_Factory.newInstance());
        }

        private OpenWithHttpsHelper getOpenWithHttpsHelper() {
            return injectOpenWithHttpsHelper(OpenWithHttpsHelper_Factory.newInstance());
        }

        private ExceptionInterpreter getNamedExceptionInterpreter2() {
            // All three inputs are fetched from the enclosing injector on every call, at the
            // moment the interpreter is requested.
            return ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__OfficeFactory.provideSynologyDriveExceptionInterpreter__Office(exceptionInterpreterModule, DaggerApplicationInjector.this.getContext(), DaggerApplicationInjector.this.getServerInfoManager(), DaggerApplicationInjector.this.getNamedLoginExceptionInterpreter());
        }

        private FileActionHelper getFileActionHelper() {
            return injectFileActionHelper(FileActionHelper_Factory.newInstance());
        }
    }
}
