/*
 * Packs six captured values for a later no-argument call. They are either the state that decides
 * the new-messages header gate in a chat thread or the state that opens a category picker from the
 * app detail menu. Each constructor fixes selector and fills the same six slots in its own layout.
 * invoke casts the slots back according to that layout.
 */
package com.jalrelia.messages.home;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

import java.util.Set;

import androidx.compose.foundation.lazy.LazyListState;

import androidx.paging.compose.LazyPagingItems;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;

/**
 * Parameterless callback over several captured values; {@code selector} picks the
 * target and how the values are cast.
 */
public final class ChatThreadStateThunk implements Function0 {
    /**
     * Slots where the two layouts store different types are typed Object; first and sixth hold a
     * MutableState in both layouts.
     */
    public final Object fourth;
    public final Object second;
    public final Object third;
    public final MutableState sixth;
    public final Object fifth;
    public final MutableState first;
    public final int selector;

    /**
     * Selector 0 layout: second is the ChatResumeState, third the LazyPagingItems, fourth the
     * LazyListState, fifth the Set of seen indices and sixth the MutableIntState counter.
     */
    public ChatThreadStateThunk(MutableState newHeaderGatePassed, ChatResumeState resume, LazyPagingItems messageItems, LazyListState listState,
            Set seenNewIndices, MutableIntState remainingNewCount) {
        this.selector = 0;
        this.first = newHeaderGatePassed;
        this.second = resume;
        this.third = messageItems;
        this.fourth = listState;
        this.fifth = seenNewIndices;
        this.sixth = remainingNewCount;
    }

    /**
     * Fixes selector 1; here second holds the CoroutineScope and fourth holds a String, unlike the selector
     * 0 layout.
     */
    public ChatThreadStateThunk(CoroutineScope scope, MutableState menu, AppDetailViewModel viewModel, String packageName,
            MutableState categoryInitial, MutableState showAddToCategory) {
        this.selector = 1;
        this.second = scope;
        this.first = menu;
        this.third = viewModel;
        this.fourth = packageName;
        this.fifth = categoryInitial;
        this.sixth = showAddToCategory;
    }

    @Override
    public final Object invoke() {
        // Only the constructors set selector, to 0 or 1, so default always means the category
        // picker case.
        switch (this.selector) {
            case 0: {
                LazyPagingItems messageItems = (LazyPagingItems) this.third;
                LazyListState listState = (LazyListState) this.fourth;
                Set seenNewIndices = (Set) this.fifth;
                // Casts happen only at call time, so a slot holding the wrong type throws
                // ClassCastException here, not at construction.
                return ChatThreadBodyCallbacks.runPassNewHeaderGate(this.first,
                        (ChatResumeState) this.second, messageItems, listState, seenNewIndices, (MutableIntState) this.sixth);
            }
            default: {
                AppDetailViewModel viewModel = (AppDetailViewModel) this.third;
                String packageName = (String) this.fourth;
                MutableState categoryInitial = (MutableState) this.fifth;
                return AppDetailMenuItems.openCategoryPicker((CoroutineScope) this.second, this.first,
                        viewModel, packageName, categoryInitial, this.sixth);
            }
        }
    }
}
