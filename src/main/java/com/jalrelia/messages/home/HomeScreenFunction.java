package com.jalrelia.messages.home;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;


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
public final class HomeScreenFunction implements Function1 {
    public final Object third;
    public final Object fourth;
    public final MutableState first;
    public final Object fifth;
    public final MutableState sixth;
    public final Object second;
    public final int selector;

    /**
     * Selector 0 layout: third holds LazyPagingItems, fourth a LazyListState and fifth a Set,
     * so field names do not match their contents.
     */
    public HomeScreenFunction(MutableState newHeaderGatePassed, ChatResumeState resume, LazyPagingItems messageItems,
            LazyListState listState, Set seenNewIndices, MutableIntState remainingNewCount) {
        this.selector = 0;
        this.first = newHeaderGatePassed;
        this.second = resume;
        this.third = messageItems;
        this.fourth = listState;
        this.fifth = seenNewIndices;
        this.sixth = remainingNewCount;
    }

    /**
     * Selector 1 layout: second holds the List, fourth the CoroutineScope and fifth the
     * HomeViewModel.
     */
    public HomeScreenFunction(List apps, Function1 onOpenApp, CoroutineScope scope, HomeViewModel viewModel,
            MutableState categoryInitial, MutableState categoryTarget) {
        this.selector = 1;
        this.second = apps;
        this.third = onOpenApp;
        this.fourth = scope;
        this.fifth = viewModel;
        this.first = categoryInitial;
        this.sixth = categoryTarget;
    }

    @Override
    public final Object invoke(Object arg0) {
        // The argument is a DrawScope for selector 0 and a LazyListScope otherwise; the wrong kind
        // throws ClassCastException.
        switch (this.selector) {
            case 0: {
                DrawScope drawScope = (DrawScope) arg0;
                LazyListState listState = (LazyListState) this.fourth;
                Set seenNewIndices = (Set) this.fifth;
                return ChatThreadBodyDrawGate.invokeNewHeaderGate(this.first,
                        (ChatResumeState) this.second, (LazyPagingItems) this.third, listState, seenNewIndices,
                        (MutableIntState) this.sixth, drawScope);
            }
            default: {
                // The item scope is passed last, after the captured values.
                LazyListScope listScope = (LazyListScope) arg0;
                List apps = (List) this.second;
                HomeViewModel viewModel = (HomeViewModel) this.fifth;
                return HomeBodyCallbacks.populateAppList(apps, (Function1) this.third,
                        (CoroutineScope) this.fourth, viewModel, this.first, this.sixth, listScope);
            }
        }
    }
}
