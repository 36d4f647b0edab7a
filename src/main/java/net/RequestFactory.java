package net;

/** Marks URL fetches made with the app's request builders. */
public class RequestFactory {
}
