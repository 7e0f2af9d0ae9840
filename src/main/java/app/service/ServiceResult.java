package app.service;

// The outcome that ServiceCallback.onResult receives.
public class ServiceResult {
}
