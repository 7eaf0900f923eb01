/*
 * Holds the prompter's whole settings value: look, scroll, output, voice, camera, markup, the
 * filter and position maps, and a few flags. Instances are immutable. A change goes through copy,
 * which takes a mask saying which fields to keep from the old value and builds a new object with
 * the plain all-field constructor. The seen-bit constructor fills every field whose bit is clear
 * with a default. equals, hashCode and toString cover all eleven fields in declaration order.
 */
package app.prompter;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import app.odf.SwitchFunction;
import codec.CodecRef;
import collections.EmptyMapValue;
import lang.LazyMode;
import lang.LazyRef;
import strings.StringHash;
import support.Lazies;
import util.Hashing;
import xml.LazyFactory;

// Settings aggregate of the prompter.
public final class PrompterSettings {
    public static final MarkupFilterDefaults Companion = new MarkupFilterDefaults();
    /**
     * Slots follow field declaration order. Only slots 6 and 8, the two Map fields filters and
     * positions, get a lazily built entry; the rest are null.
     */
    public static final LazyRef[] childSerializers;
    public static final CodecRef serializer;
    public final LookSettings look;
    public final ScrollSettings scroll;
    public final OutputSettings output;
    public final VoiceSettings voice;
    public final CameraSettings camera;
    public final MarkupSettings markup;
    public final Map filters;
    public final boolean hideStruck;
    public final Map positions;
    public final String lastScript;
    public final boolean sampleWritten;

    static {
        LazyMode mode = LazyMode.PUBLICATION;
        childSerializers = new LazyRef[]{
                null,
                null,
                null,
                null,
                null,
                null,
                LazyFactory.create(mode, new SerializerProvider(4)),
                null,
                LazyFactory.create(mode, new SerializerProvider(5)),
                null,
                null
        };
        serializer = Lazies.of(new SwitchFunction(22));
    }

    // Bits of seen mark the fields that were present; the others get their defaults.
    public PrompterSettings(int seen, LookSettings look, ScrollSettings scroll, OutputSettings output,
            VoiceSettings voice, CameraSettings camera, MarkupSettings markup, Map filters, boolean hideStruck,
            Map positions, String lastScript, boolean sampleWritten) {
        // Example: seen 3 keeps the given look and scroll and gives every other field its default,
        // while seen 2047 keeps all eleven arguments.
        if ((seen & 1) == 0) {
            this.look = new LookSettings();
        } else {
            this.look = look;
        }

        if ((seen & 2) == 0) {
            this.scroll = new ScrollSettings(null, null, 4095);
        } else {
            this.scroll = scroll;
        }

        if ((seen & 4) == 0) {
            this.output = new OutputSettings();
        } else {
            this.output = output;
        }

        if ((seen & 8) == 0) {
            this.voice = new VoiceSettings();
        } else {
            this.voice = voice;
        }

        if ((seen & 16) == 0) {
            this.camera = new CameraSettings();
        } else {
            this.camera = camera;
        }

        if ((seen & 32) == 0) {
            this.markup = new MarkupSettings();
        } else {
            this.markup = markup;
        }

        if ((seen & 64) == 0) {
            this.filters = MarkupFilterDefaults.defaultFilters();
        } else {
            this.filters = filters;
        }

        if ((seen & 128) == 0) {
            this.hideStruck = false;
        } else {
            this.hideStruck = hideStruck;
        }

        if ((seen & 256) == 0) {
            this.positions = EmptyMapValue.INSTANCE;
        } else {
            this.positions = positions;
        }

        if ((seen & 512) == 0) {
            this.lastScript = "";
        } else {
            this.lastScript = lastScript;
        }

        // The early return lets the final field sampleWritten be assigned exactly once on each
        // path.
        if ((seen & 1024) == 0) {
            this.sampleWritten = false;
            return;
        }
        this.sampleWritten = sampleWritten;
    }

    /**
     * Stores every argument as given, with no defaults and no null checks. Both copy and the mask
     * constructor end here.
     */
    public PrompterSettings(LookSettings look, ScrollSettings scroll, OutputSettings output, VoiceSettings voice,
            CameraSettings camera, MarkupSettings markup, Map filters, boolean hideStruck, Map positions,
            String lastScript, boolean sampleWritten) {
        this.look = look;
        this.scroll = scroll;
        this.output = output;
        this.voice = voice;
        this.camera = camera;
        this.markup = markup;
        this.filters = filters;
        this.hideStruck = hideStruck;
        this.positions = positions;
        this.lastScript = lastScript;
        this.sampleWritten = sampleWritten;
    }

    /**
     * Here a set mask bit picks the default, the reverse of copy, where a set bit keeps the old
     * value. Output, voice, camera, markup, positions, lastScript and sampleWritten always get
     * defaults. Only bits 1, 2, 64 and 128 are read, so only look, scroll, filters and hideStruck
     * can come from the caller.
     */
    public PrompterSettings(LookSettings look, ScrollSettings scroll, HashMap filters, boolean hideStruck, int mask) {
        this(
                ((mask & 1) != 0) ? new LookSettings() : look,
                ((mask & 2) != 0) ? new ScrollSettings(null, null, 4095) : scroll,
                new OutputSettings(),
                new VoiceSettings(),
                new CameraSettings(),
                new MarkupSettings(),
                ((mask & 64) != 0) ? MarkupFilterDefaults.defaultFilters() : filters,
                ((mask & 128) != 0) ? false : hideStruck,
                EmptyMapValue.INSTANCE,
                "",
                false
        );
    }

    // Bits of mask keep the current value; the camera is always kept and the sample is marked written
    // unless bit 0x400 is set.
    public static PrompterSettings copy(PrompterSettings settings, LookSettings look, ScrollSettings scroll,
            OutputSettings output, VoiceSettings voice, MarkupSettings markup, Map filters, boolean hideStruck,
            Map positions, String lastScript, int mask) {
        // Example: mask 2045 has every bit set except 2, so only the scroll argument is used.
        // Every other field, sampleWritten included, is taken from settings.
        if ((mask & 1) != 0) {
            look = settings.look;
        }

        if ((mask & 2) != 0) {
            scroll = settings.scroll;
        }

        if ((mask & 4) != 0) {
            output = settings.output;
        }

        if ((mask & 8) != 0) {
            voice = settings.voice;
        }

        // Bit 16 is therefore never read by this method.
        CameraSettings camera = settings.camera;

        if ((mask & 32) != 0) {
            markup = settings.markup;
        }

        if ((mask & 64) != 0) {
            filters = settings.filters;
        }

        if ((mask & 128) != 0) {
            hideStruck = settings.hideStruck;
        }

        if ((mask & 256) != 0) {
            positions = settings.positions;
        }

        if ((mask & 512) != 0) {
            lastScript = settings.lastScript;
        }

        // Example: a mask of 1023 clears bit 1024, so sampleWritten becomes true whatever the old
        // value was.
        boolean sampleWritten = (mask & 1024) != 0 ? settings.sampleWritten : true;

        return new PrompterSettings(look, scroll, output, voice, camera, markup, filters, hideStruck, positions,
                lastScript, sampleWritten);
    }

    public final LookSettings getLook() {
        return this.look;
    }

    public final ScrollSettings getScroll() {
        return this.scroll;
    }

    public final VoiceSettings getVoice() {
        return this.voice;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PrompterSettings)) {
            return false;
        } else {
            PrompterSettings that = (PrompterSettings) other;
            if (!Objects.equals(this.look, that.look)) {
                return false;
            } else if (!Objects.equals(this.scroll, that.scroll)) {
                return false;
            } else if (!Objects.equals(this.output, that.output)) {
                return false;
            } else if (!Objects.equals(this.voice, that.voice)) {
                return false;
            } else if (!Objects.equals(this.camera, that.camera)) {
                return false;
            } else if (!Objects.equals(this.markup, that.markup)) {
                return false;
            } else if (!Objects.equals(this.filters, that.filters)) {
                return false;
            } else if (this.hideStruck != that.hideStruck) {
                return false;
            } else if (!Objects.equals(this.positions, that.positions)) {
                return false;
            } else if (!Objects.equals(this.lastScript, that.lastScript)) {
                return false;
            } else {
                return this.sampleWritten == that.sampleWritten;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.look.hashCode() * 31;
        result = (this.scroll.hashCode() + result) * 31;
        result = (this.output.hashCode() + result) * 31;
        result = (this.voice.hashCode() + result) * 31;
        result = (this.camera.hashCode() + result) * 31;
        result = (this.markup.hashCode() + result) * 31;
        result = Hashing.combine((this.filters.hashCode() + result) * 31, 31, this.hideStruck);
        result = (this.positions.hashCode() + result) * 31;
        result = StringHash.combine(this.lastScript, result, 31);
        return Boolean.hashCode(this.sampleWritten) + result;
    }

    @Override
    public final String toString() {
        return "PrompterSettings(look=" + this.look + ", scroll=" + this.scroll + ", output=" + this.output
                + ", voice=" + this.voice + ", camera=" + this.camera + ", markup=" + this.markup + ", filters="
                + this.filters + ", hideStruck=" + this.hideStruck + ", positions=" + this.positions
                + ", lastScript=" + this.lastScript + ", sampleWritten=" + this.sampleWritten + ")";
    }
}
