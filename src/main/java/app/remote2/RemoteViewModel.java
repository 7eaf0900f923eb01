/*
 * A PrompterView whose voice following is driven by the hub. It owns a PrompterController built
 * from the script store's engine, a StateCallback and a TimeSource, and syncState copies the hub's
 * VoiceOrder (on, word, held) into that controller. Scrolling runs on its own ScrollController:
 * setGlide pins the scroll target, and getOffset prefers the pending glide value. Actions and
 * voice errors go back to the computer through the hub's connector.
 */
package app.remote2;

import app.prompter.ParagraphLayout;
import app.prompter.PrompterController;
import app.prompter.PrompterView;
import app.prompter.ScriptStore;
import app.prompter.ScrollMode;
import app.prompter.VoiceSettings;
import app.remote.ScriptManager;
import app.remote.VoskEngine;

import java.util.LinkedHashMap;
import java.util.Map;

import R.h0_2;

/**
 * Prompter view used during a remote session; voice following mirrors the
 * state reported by the hub.
 */
public final class RemoteViewModel implements PrompterView {

    @Override
    public final String readSetting(String id) {
        return null;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void hide() {
    }

    // --- shell ---

    public ParagraphLayout mapper;

    /**
     * This and the next two overrides return null until mapper is set.
     */
    @Override
    public final Float getGlide() {
        ParagraphLayout paragraphMapper = this.mapper;
        return paragraphMapper != null ? paragraphMapper.spaceWidth : null;
    }

    @Override
    public final Integer toPixels(float f) {
        ParagraphLayout paragraphMapper = this.mapper;
        return paragraphMapper != null ? paragraphMapper.findLineIndexAt(f) : null;
    }

    @Override
    public final Float getGlideAt(int index) {
        ParagraphLayout paragraphMapper = this.mapper;
        return paragraphMapper != null ? paragraphMapper.glideAt(index) : null;
    }

    // --- convenience ---

    /** Applies the hub's voice state to the local controller. */
    public final void syncState() {
        // Nothing to sync without a session.

        PairingController hubController = this.hub;
        if (hubController.getSession() == null) {
            return;
        }
        VoiceOrder state = (VoiceOrder) hubController.errorState.getValue();
        // dirty is read and cleared in one step, so only the first sync after it was set skips the
        // index comparison below.
        boolean v1 = this.dirty;
        this.dirty = false;
        PrompterController controller = this.controller;
        // Voice mode is on only when the hub reports an order with on set; otherwise the code at
        // the end stops the controller if voice mode had been on.
        boolean voiceMode = state != null && state.on;
        if (voiceMode) {
            this.voiceMode = true;
            boolean following = controller.isFollowing();
            int index = state.word;
            boolean holding = state.held;
            if (!following) {
                // Voice following not yet started — start it at the hub's word.
                this.clipped = false;
                // pendingIndex is set before startVoiceFollow so following begins at the hub's
                // word; if listening is then true, the hold sync below and the update of clipped
                // are skipped.
                this.stateCode = index;
                controller.pendingIndex = index;
                PrompterController.startVoiceFollow(controller);
                if ((Boolean) controller.listeningState.getValue()) { return; }
            } else if (!v1) {
                // Follow the hub's word index; small steps while the hold state
                // changes are left alone.
                int liveIndex = controller.currentWordIndex;
                // Example: local word 40, hub word 42 and the hold flag changing give a gap of 2,
                // within 3, so there is no jump; with the hold flag unchanged, the same gap makes
                // the controller jump to 42.
                boolean moved = (index == liveIndex)
                                || (holding != this.clipped && Math.abs(index - liveIndex) <= 3);
                if (!moved) {
                    this.stateCode = index;
                    controller.follower.jumpTo(index);
                    controller.currentWordIndex = index;
                    controller.advanceScroll();
                }
            }
            // toggleHold or resumeFollowing is called only when the hub's hold flag differs from
            // the controller's, so repeated syncs with the same value do nothing here.
            if (holding != controller.isHolding()) {
                if (holding) {
                    controller.toggleHold(true);
                } else {
                    controller.resumeFollowing(true);
                }
            }
            // Remembers the hub's hold flag for the comparison in the next sync.
            this.clipped = holding;
            return;
        }
        boolean v4 = this.voiceMode;
        this.voiceMode = false;
        this.pendingValue = null;
        // controller.stop runs only on the change out of voice mode, not on every sync without
        // voice.
        if (v4) {
            controller.stop();
        }
    }

    @Override
    public final VoiceSettings getSettings() {
        // Built anew from the store's current settings on every call, so changes there apply at
        // the next call.
        return VoiceSettings.copy(
            state.getSettings().settings,
            false, 0.0f, 0.0f, false, false, false, null,
            null, false, null, 983);
    }

    /**
     * True while the hub's order is on; getScrollMode then reports Voice.
     */
    public boolean voiceMode;
    /**
     * Last glide value; while non-null, getOffset returns it instead of the physics position.
     */
    public Float pendingValue;
    public boolean clipped;
    /** Set when the connection opens, so the next sync starts over. */
    public boolean dirty;
    public final ScriptStore state;
    public final PairingController hub;

    public final ScrollController physics;
    public final R.d0_2 volume;
    public final h0_2 statusText;
    public final h0_2 playing;
    /**
     * Hub word index last applied; -2 at construction and again after setState(Connected).
     */
    public int stateCode;
    public String lastText;
    public final PrompterController controller;

    public RemoteViewModel(ScriptStore state, PairingController hub) {
        this.state = state;
        this.hub = hub;
        this.physics = new ScrollController();
        volume = new R.d0_2(0.0F);
        statusText = R.s_2.t(null);
        playing = R.s_2.t(Boolean.FALSE);
        stateCode = -2;
        lastText = "";
        ScriptManager platform = state.platform;
        VoskEngine engine = platform.engine;
        StateCallback onAction = new StateCallback(this, 0);
        TimeSource clock = new TimeSource(this, 0);
        // The controller receives this view, a StateCallback of kind 0, and a TimeSource of kind 0
        // that supplies wall-clock milliseconds.
        controller = new PrompterController(engine, this, onAction, clock);
    }

    @Override
    public final void scrollBy(float f) {
        physics.scrollBy(f);
    }

    @Override
    public final void onVoiceError(String text) {
        statusText.setValue(text);
        // The error is shown locally and also sent to the computer as a failed voice message.
        hub.connector.sendVoiceFailed(text);
    }

    @Override
    public final void setWordIndex(int index) {}

    @Override
    public final void setGlide(Float value) {
        // A null value only clears pendingValue and leaves the physics state as it is.
        this.pendingValue = value;
        if (value != null) {
            float floatValue = value;
            VoiceSettings settings = getSettings();
            ScrollController physics = this.physics;
            // Target and anchor jump to the value with zero velocity and cleared samples; with a
            // speed of zero or less, the position jumps too, so there is no glide.
            physics.target = floatValue;
            physics.anchor = floatValue;
            physics.velocity = 0.0F;
            physics.settled = false;
            physics.coasting = false;
            physics.samples.clear();
            physics.tracking = true;
            if ((physics.speed = settings.speed) <= 0.0F) {
                physics.position = floatValue;
            }
        }
    }

    @Override
    public final void showStatus(String text) {
        statusText.setValue(text);
    }

    @Override
    public final float getOffset() {
        Float value = this.pendingValue;
        if (value != null) {
            return value;
        }
        return physics.position;
    }

    @Override
    public final ScrollMode getScrollMode() {
        // Outside voice mode, the mode is derived from the hub's last RemoteStatus through
        // RemoteProtocol.scrollModeOf.
        if (voiceMode) {
            return ScrollMode.Voice;
        }
        B4.r_2 json = RemoteProtocol.json;
        return RemoteProtocol.scrollModeOf(((RemoteStatus) hub.status.getValue()).mode);
    }

    /** Asks the computer to perform the named action. */
    public final void sendAction(String action) {
        RemoteConnector connector = hub.connector;
        // The map keeps insertion order, so t=do comes before the action name; the connector drops
        // the message when not open.
        Map map = new LinkedHashMap<>();
        A4.B_2 descriptor = B4.n_2.a;
        B4.m_2 previous = (B4.m_2) map.put("t", new B4.s_2("do", true));
        A4.B_2 descriptor2 = B4.n_2.a;
        B4.m_2 previous2 = (B4.m_2) map.put("action", new B4.s_2(action, true));
        connector.sendMessage(new B4.y_2(map));
    }

}
