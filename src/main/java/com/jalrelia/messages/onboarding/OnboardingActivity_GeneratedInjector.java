/*
 * Component-side entry point through which Hilt injects an OnboardingActivity's fields.
 */
package com.jalrelia.messages.onboarding;

public interface OnboardingActivity_GeneratedInjector {
   void injectOnboardingActivity(OnboardingActivity activity);
}
