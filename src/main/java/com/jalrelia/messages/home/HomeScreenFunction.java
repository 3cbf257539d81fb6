package com.jalrelia.messages.home;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import functions.UnaryFunction;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import java.util.List;
import java.util.Set;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;

import androidx.paging.compose.LazyPagingItems;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;

/**
 * One-argument callback over several captured values; {@code selector} picks the
 * target and how the values are cast.
 */
public final class HomeScreenFunction implements UnaryFunction {
    public final Object listener;
    public final Object dialogState;
    public final MutableState scope;
    public final Object viewModel;
    public final MutableState callback;
    public final Object state;
    public final int selector;

    /**
     * Selector 0 layout: listener holds PagedItems, dialogState a ListState and viewModel a Set,
     * so field names do not match their contents.
     */
    public HomeScreenFunction(MutableState scope, ChatResumeState state, LazyPagingItems listener,
            LazyListState dialogState, Set viewModel, MutableIntState callback) {
        this.selector = 0;
        this.scope = scope;
        this.state = state;
        this.listener = listener;
        this.dialogState = dialogState;
        this.viewModel = viewModel;
        this.callback = callback;
    }

    /**
     * Selector 1 layout: state holds the List, dialogState the TaskScope and viewModel the
     * HomeViewModel.
     */
    public HomeScreenFunction(List state, Function1 listener, CoroutineScope dialogState, HomeViewModel viewModel,
            MutableState scope, MutableState callback) {
        this.selector = 1;
        this.state = state;
        this.listener = listener;
        this.dialogState = dialogState;
        this.viewModel = viewModel;
        this.scope = scope;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object arg0) {
        // The argument is a PaintScope for selector 0 and an ItemScope otherwise; the wrong kind
        // throws ClassCastException.
        switch (this.selector) {
            case 0: {
                DrawScope changedParams = (DrawScope) arg0;
                LazyListState dialogState2 = (LazyListState) this.dialogState;
                Set viewModel2 = (Set) this.viewModel;
                return ChatThreadScreenKt$ChatThreadScreen$10$1$1.invokeNewHeaderGate(this.scope,
                        (ChatResumeState) this.state, (LazyPagingItems) this.listener, dialogState2, viewModel2,
                        (MutableIntState) this.callback, changedParams);
            }
            default: {
                // The item scope is passed last, after the captured values.
                LazyListScope $this$items = (LazyListScope) arg0;
                List list = (List) this.state;
                HomeViewModel viewModel3 = (HomeViewModel) this.viewModel;
                MutableState scope2 = this.scope;
                return HomeScreensKt$HomeScreen$5.populateAppList(list, (Function1) this.listener,
                        (CoroutineScope) this.dialogState, viewModel3, scope2, this.callback, $this$items);
            }
        }
    }
}
