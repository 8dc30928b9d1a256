package com.zalvono.dsdrive.model.injection.module;

import android.content.res.Resources;

import com.rengwuxian.materialedittext.validation.METLengthChecker;

import javax.inject.Named;

import dagger.Provides;

@dagger.Module
public class SharingModule {

    // A link's password is counted in characters, so a character outside the basic plane counts once.
    @Provides
    @Named("sharing_password")
    METLengthChecker provideSharingPasswordLenghtChecker(Resources resources) {
        return new METLengthChecker() {
            @Override
            public int getLength(CharSequence text) {
                return text == null ? 0 : Character.codePointCount(text, 0, text.length());
            }
        };
    }
}
