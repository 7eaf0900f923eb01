/*
 * Lists what a prompter view exposes: page index, wake word, scratch phrase, lead lines, glide,
 * voice settings, scroll mode and named settings, plus reset and hide.
 */
package app.prompter;

/**
 * View of the prompter model.
 */
public interface PrompterView {
    public abstract Float getGlideAt(int pageIndex);
    public abstract Integer toPixels(float pageIndex);

    public abstract void setPageIndex(int i);
    public abstract void setWakeWord(String str);
    public abstract void setScratchPhrase(String str);
    public abstract void setLeadLines(float f);
    /**
     * Glide is a boxed Float in both the getter and the setter, so unlike lead lines it can be
     * null.
     */
    public abstract void setGlide(Float f);

    public abstract VoiceSettings getSettings();
    public abstract ScrollMode getTheme();
    public abstract String readSetting(String name);
    public abstract Float getGlide();
    public abstract float getLeadLines();

    public abstract void reset();
    public abstract void hide();
}
