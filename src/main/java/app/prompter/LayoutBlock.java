package app.prompter;

import app.markup.Block;
import app.markup.BlockKind;
import app.prompter.TextLayout;

/**
 * One block of the script as laid out for display, with the parsed [block] it came from and its
 * display [text].
 */
public final class LayoutBlock {
  public final Block block;
  public TextLayout textLayout;
  public int startIndex;
  public int endIndex;
  public int lineIndex;
  public String text = "";
  public int[] wordStarts = new int[0];
  public int[] wordEnds = new int[0];
  /**
   * Unlike the other per-word arrays, which start empty, this one starts null.
   */
  public float[] wordWidths;
  public int[] wordBreaks = new int[0];
  public float left;
  public float top;
  public float width;

  /**
   * The source block is fixed; the layout fields are filled in later.
   */
  public LayoutBlock(Block block) {
    this.block = block;
  }

  public final boolean isSlideBreak() {
    return this.block.kind == BlockKind.SlideBreak;
  }
}
