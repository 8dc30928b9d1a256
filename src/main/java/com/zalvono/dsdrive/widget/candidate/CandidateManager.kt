/*
 * Holds a list of candidates and republishes a copy of it through a BehaviorSubject after every
 * change, so a late subscriber gets the latest list at once. Adding skips candidates already
 * present, filterCandidate keeps a subset chosen by index, and the two contains overloads look up
 * a candidate by name or nickname, or by id.
 */
package com.zalvono.dsdrive.widget.candidate

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

class CandidateManager<T : Candidate> {
    private val mCandidateList: MutableList<T> = ArrayList()
    private val mSubjectOnDataChanged: Subject<List<T>> = BehaviorSubject.create()
    val observableOnDataChanged: Observable<List<T>>
        get() = mSubjectOnDataChanged

    private fun notifyDataChange() {
        mSubjectOnDataChanged.onNext(ArrayList(mCandidateList))
    }

    val isEmpty: Boolean
        get() = count == 0

    fun addCandidate(candidate: T) {
        addCandidates(listOf(candidate))
    }

    fun addCandidates(candidateList: Collection<T>) {
        // Duplicates are checked only against the existing list, using equals, so repeats within
        // candidateList are all added.
        this.mCandidateList.addAll(
            candidateList
                .filterNot(this.mCandidateList::contains)
        )

        notifyDataChange()
    }

    /**
     * The indices are resolved into a new list before the setter clears the old one. For example,
     * [a, b, c] with [2, 0] becomes [c, a]. An out-of-range index throws before anything changes.
     */
    fun filterCandidate(keptIndexList: Collection<Int>) {
        candidates = keptIndexList.map(mCandidateList::get)
    }

    val count: Int
        get() = mCandidateList.size

    fun getItem(index: Int): T {
        return mCandidateList[index]
    }

    operator fun contains(candidateName: String?): Boolean {
        return mCandidateList.any {
            candidateName.equals(it.name, ignoreCase = true)
                || candidateName.equals(it.nickname, ignoreCase = true)
        }
    }

    operator fun contains(c: Candidate?): Boolean {
        // A null candidate never matches, and an id of -1 never matches even when both ids are
        // equal.
        return mCandidateList.any { null != c && c.id == it.id && -1L != it.id }
    }

    /**
     * The getter returns the backing list itself, not a copy.
     */
    var candidates: Collection<T>
        get() = mCandidateList
        set(candidates) {
            this.mCandidateList.clear()
            this.mCandidateList.addAll(candidates)
            notifyDataChange()
        }
}
