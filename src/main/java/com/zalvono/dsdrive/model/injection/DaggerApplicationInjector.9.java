package com.zalvono.dsdrive.model.injection;

import android.view.LayoutInflater;
import com.zalvono.dsdrive.model.FileActionHelper;
import com.zalvono.dsdrive.model.FileActionHelper_Factory;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowPdfFragment;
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

/**
 * Holds the UtilModule that the inner subcomponent also reads, so every subcomponent shares this
 * one module instance.
 */
public final class DaggerApplicationInjector implements ApplicationInjector {
    private final UtilModule utilModule;

    /*
     * Subcomponent for the PDF fragment; supplies its helpers.
     */
    private final class ShowPdfFragmentSubcomponentImpl
            implements SupportFragmentBindingModule_ShowPdfFragment.ShowPdfFragmentSubcomponent {
        /**
         * Each subcomponent has its own ExceptionInterpreterModule, used only for the interpreter
         * built below.
         */
        private final ExceptionInterpreterModule exceptionInterpreterModule;

        private LayoutInflater getLayoutInflater() {
            // Calls the provider on every use with this subcomponent's context. Nothing is cached,
            // so each caller gets whatever the module returns.
            return UtilModule_ProvideLayoutInflaterFactory.provideLayoutInflater(utilModule, getContext());
        }

        private TidHelper getTidHelper() {
            // Each call creates a fresh helper and runs member injection on it, so callers never
            // share an instance.
            return injectTidHelper(TidHelper_Factory.newInstance());
        }

        private OpenUrlHelper getOpenUrlHelper() {
            return injectOpenUrlHelper(OpenUrlHelper_Factory.newInstance());
        }

        private OpenWithHttpsHelper getOpenWithHttpsHelper() {
            return injectOpenWithHttpsHelper(OpenWithHttpsHelper_Factory.newInstance());
        }

        private ExceptionInterpreter getNamedExceptionInterpreter2() {
            // Rebuilt on every call from the context, server info manager and login interpreter,
            // in that order.
            return ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__OfficeFactory.provideSynologyDriveExceptionInterpreter__Office(exceptionInterpreterModule,
                    getContext(),
                    getServerInfoManager(),
                    getNamedLoginExceptionInterpreter());
        }

        private FileActionHelper getFileActionHelper() {
            return injectFileActionHelper(FileActionHelper_Factory.newInstance());
        }

    }

}
