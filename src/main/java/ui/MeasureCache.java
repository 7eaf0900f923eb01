/*
 * Memoizes a popup position. position returns the offset stored from the previous call when the
 * window size, layout direction and content size all match that call. Otherwise it asks
 * measurePolicy for a fresh offset and records the inputs and the result. All four cache fields
 * start null, so the first call always computes.
 */
package ui;

import common.XmlPart;

import popup.PositionProvider;

import unit.Direction;
import unit.PixelOffset;
import unit.PixelRect;
import unit.PixelSize;

public final class MeasureCache implements PositionProvider {
    public PixelOffset cachedResult;
    public PixelSize lastInputConstraint;
    public PixelSize lastOutputConstraint;
    public Direction lastLayoutDirection;
    public final XmlPart measurePolicy;

    public MeasureCache(XmlPart xmlPart) {
        this.measurePolicy = xmlPart;
    }

    @Override // popup.PositionProvider
    public final long position(PixelRect anchor, long windowSize, Direction direction, long contentSize) {
        PixelOffset cached = this.cachedResult;
        if (cached != null) {
            PixelSize lastInput = this.lastInputConstraint;
            if ((lastInput != null ? PixelSize.packedEquals(lastInput.packed, windowSize) : false) && this.lastLayoutDirection == direction) {
                PixelSize lastOutput = this.lastOutputConstraint;
                if (lastOutput != null ? PixelSize.packedEquals(lastOutput.packed, contentSize) : false) {
                    return cached.packed;
                }
            }
        }
        // The fields are overwritten only after the delegate returns, so an exception from it
        // leaves the previous entry in place.
        long result = this.measurePolicy.position(anchor, windowSize, direction, contentSize);
        this.lastInputConstraint = new PixelSize(windowSize);
        this.lastOutputConstraint = new PixelSize(contentSize);
        this.lastLayoutDirection = direction;
        this.cachedResult = new PixelOffset(result);
        return result;
    }
}
