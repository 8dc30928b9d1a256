/*
 * Declares what a candidate widget needs, a chosen-candidate manager and an adapter, and offers a
 * static helper that turns typed text into share candidates by RFC 822 tokenizing.
 */
package com.zalvono.dsdrive.widget.candidate;

import android.text.util.Rfc822Token;
import android.text.util.Rfc822Tokenizer;

import com.zalvono.dsdrive.model.data.SharePrivilegeCandidateInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class CandidateConfig {
    /**
     * get CandidateManager
     *
     * @return CandidateManager
     */
    abstract public CandidateManager<? extends Candidate> getChosenCandidateManager();

    abstract public CandidateAdapter getCandidateAdapter();

    /**
     * Scratch list shared by every tokenize call, so it is cleared first to keep earlier tokens
     * out of a new result.
     */
    private static List<Rfc822Token> mTempTokenList = new ArrayList<>();

    public static Collection<SharePrivilegeCandidateInfo> tokenize(String userInput) {
        mTempTokenList.clear();
        List<SharePrivilegeCandidateInfo> shareCandidates = new ArrayList<SharePrivilegeCandidateInfo>();
        shareCandidates.clear();
        Rfc822Tokenizer.tokenize(userInput, mTempTokenList);
        for (Rfc822Token token : mTempTokenList) {
            shareCandidates.add(new SharePrivilegeCandidateInfo(token.getAddress()));
        }
        return shareCandidates;
    }

}
