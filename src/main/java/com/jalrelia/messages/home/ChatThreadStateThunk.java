package com.jalrelia.messages.home;

import kotlinx.coroutines.CoroutineScope;

import functions.NullaryFunction;

import java.util.Set;

import androidx.compose.foundation.lazy.LazyListState;

import androidx.paging.compose.LazyPagingItems;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;

/**
 * Parameterless callback over several captured values; {@code selector} picks the
 * target and how the values are cast.
 */
public final class ChatThreadStateThunk implements NullaryFunction {
    public final Object key;
    public final Object state;
    public final Object viewModel;
    public final MutableState callback;
    public final Object extra;
    public final MutableState scope;
    public final int selector;

    /**
     * Fixes selector 0; field names do not describe what is stored, and the values are cast back
     * to these types in invoke.
     */
    public ChatThreadStateThunk(MutableState scope, ChatResumeState state, LazyPagingItems viewModel, LazyListState key,
            Set extra, MutableIntState callback) {
        this.selector = 0;
        this.scope = scope;
        this.state = state;
        this.viewModel = viewModel;
        this.key = key;
        this.extra = extra;
        this.callback = callback;
    }

    /**
     * Fixes selector 1; here state holds the TaskScope and key holds a String, unlike the selector
     * 0 layout.
     */
    public ChatThreadStateThunk(CoroutineScope state, MutableState scope, AppDetailViewModel viewModel, String key,
            MutableState extra, MutableState callback) {
        this.selector = 1;
        this.state = state;
        this.scope = scope;
        this.viewModel = viewModel;
        this.key = key;
        this.extra = extra;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Selector is set only by the constructors, so each branch sees exactly the types its
        // constructor stored.
        switch (this.selector) {
            case 0: {
                LazyPagingItems viewModel2 = (LazyPagingItems) this.viewModel;
                LazyListState key2 = (LazyListState) this.key;
                Set set = (Set) this.extra;
                return ChatThreadScreenKt$ChatThreadScreen$10.runPassNewHeaderGate(this.scope,
                        (ChatResumeState) this.state, viewModel2, key2, set, (MutableIntState) this.callback);
            }
            default: {
                AppDetailViewModel viewModel3 = (AppDetailViewModel) this.viewModel;
                String str = (String) this.key;
                MutableState extraValue = (MutableState) this.extra;
                return HomeScreensKt$AppDetailScreen$9$3$3.openCategoryPicker((CoroutineScope) this.state, this.scope,
                        viewModel3, str, extraValue, this.callback);
            }
        }
    }
}
