/*
 * Stand-in for the Cocos engine's script bridge, which is not served. The Java side keeps one
 * listener per script event name and hands dispatchEventToScript to the script. The script's side
 * (sendToJava, setScriptListener) is what the README's example and the tests use in the game
 * script's place.
 */
package com.cocos.lib;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

public class JsbBridgeWrapper {
    public interface OnScriptEventListener {
        void onScriptEvent(String arg);
    }

    private static final JsbBridgeWrapper instance = new JsbBridgeWrapper();
    private final Map<String, OnScriptEventListener> listeners = new HashMap<>();
    private BiConsumer<String, String> scriptListener = (eventName, arg) -> { };

    public static JsbBridgeWrapper getInstance() {
        return instance;
    }

    /** A listener replaces the one that an earlier activity registered under the same name. */
    public void addScriptEventListener(String eventName, OnScriptEventListener listener) {
        // Only the last listener for a name is kept here, unlike the Cocos engine's wrapper, which
        // keeps a list per name and calls each one.
        listeners.put(eventName, listener);
    }

    public void dispatchEventToScript(String eventName, String arg) {
        scriptListener.accept(eventName, arg);
    }

    /** The script's side: sends an event with its argument to the Java listener of that name. */
    public void sendToJava(String eventName, String arg) {
        OnScriptEventListener listener = listeners.get(eventName);
        if (listener != null) {
            listener.onScriptEvent(arg);
        }
    }

    /** The script's side: hears each event that Java dispatches to the script. */
    public void setScriptListener(BiConsumer<String, String> listener) {
        scriptListener = listener;
    }
}
