/*
 * A lock-guarded FIFO of events with a flag that admits one draining loop at a time. Producers
 * push to the tail, or use pushFirst to put an event back at the head. The caller that wins
 * startLoop drains the queue through loopToEmpty, whose callback decides after each event whether
 * to go on, stop, or stop and drop the rest. The flag is reset when draining ends, so a later
 * startLoop can succeed again.
 */
package com.zalvono.dsdrive.sync.internal

import java.util.Deque
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

internal class EventQueue<T : Any> {
    enum class LoopAction {
        Continue,
        Stop,
        StopAndClear,
    }

    private val mLock = ReentrantReadWriteLock()
    private val isLooping = AtomicBoolean(false)

    internal val queue: Deque<T> = LinkedList()

    fun isEmpty(): Boolean = mLock.read {
        queue.isEmpty()
    }

    /**
     * Returns true only for the caller that flips the flag from false to true; every other caller
     * gets false until loopToEmpty resets it.
     */
    fun startLoop(): Boolean {
        return !isLooping.getAndSet(true)
    }

    fun push(event: T) = mLock.write {
        queue.addLast(event)
    }

    /**
     * removeFirst throws NoSuchElementException when the queue is empty.
     */
    fun pop(): T = mLock.write {
        queue.removeFirst()
    }

    fun pushFirst(event: T) = mLock.write {
        queue.addFirst(event)
    }

    fun clear() = mLock.write {
        queue.clear()
    }

    // Drains events until the queue is empty or the block asks to stop; always releases the loop flag.
    fun loopToEmpty(block: (event: T) -> LoopAction) {
        try {
            do {
                // Ends the loop when the queue is empty; otherwise takes the head event.
                val event = this.takeIf { !isEmpty() }?.pop()?.takeIf { true } ?: break
                val action = block(event)
                if (action == LoopAction.Continue) continue
                if (action == LoopAction.StopAndClear) {
                    // Discards every event still queued, including any the block pushed.
                    clear()
                }
                break
            } while (true)
        } finally {
            isLooping.set(false)
        }
    }
}
