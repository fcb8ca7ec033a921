/*
 * Starts MainActivity with the intent a call notice would carry, then plays the first three
 * ww/push calls a Dart side makes. It checks which channels the activity registered and what each
 * call answers.
 */
package com.wellaza.werewolves;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ChannelCall;
import unnamed.ChannelCallHandler;
import unnamed.ChannelResult;

/**
 * The start: MainActivity is started as Android starts it from a call notice, and the Dart side's
 * first calls on ww/push are played through the messenger. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Records the reply as text, e.g. "success call:7" or "error CODE", so replies from any path
     * compare as strings; it stays null until a reply arrives.
     */
    static final class Answer implements ChannelResult {
        String text;

        @Override public void success(Object result) { text = "success " + result; }
        @Override public void error(String code, String message, Object details) { text = "error " + code; }
        @Override public void notImplemented() { text = "notImplemented"; }
    }

    @Test
    public void startsWithTenChannelsAndAnswersTheDartSide() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("pushFrom", "call:7");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Comparing with a List checks order as well as names, so the assertion holds only if the
        // handlers' key set iterates in registration order.
        List<Object> channels = new ArrayList<>(activity.messenger.handlers.keySet());
        System.out.println("channels: " + channels);
        assertEquals(List.of("ww/updates", "ww/screen", "ww/push", "ww/device", "ww/voice", "ww/share",
            "ww/media", "ww/alerts", "ww/secure", "ww/sounds"), channels);
        ChannelCallHandler push = (ChannelCallHandler) activity.messenger.handlers.get("ww/push");
        List<String> answers = new ArrayList<>();
        for (String method : new String[] {"opened", "ask", "token"}) {
            Answer answer = new Answer();
            push.onMethodCall(new ChannelCall(method, null), answer);
            // The token is made on a background thread and answered on the main looper.
            for (int i = 0; i < 100 && answer.text == null; i++) {
                // At most 100 rounds of 50 ms, about 5 s, before the loop gives up with text still
                // null.
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            System.out.println(method + ": " + answer.text);
            answers.add(answer.text);
        }
        // opened answers the pushFrom extra the activity was started with; ask answers null here.
        assertEquals("success call:7", answers.get(0));
        assertEquals("success null", answers.get(1));
        // The pattern refuses a bare "success null" but accepts any other single non-blank token,
        // e.g. "success abc"; the reply itself is the failure message.
        assertTrue(answers.get(2), answers.get(2).matches("success (?!null$)\\S+"));
    }
}
