package com.jalrelia.messages;

/**
 * Component hook that fills a MainActivity's injected fields.
 */
public interface MainActivity_GeneratedInjector {
    void injectMainActivity(MainActivity mainActivity);
}
