/*
 * Immutable value holding three ints. Its equals, hashCode and toString are all built from the
 * same three fields, so instances that are equal also hash alike.
 */
package app.ui.components;

public final class HapticWaveParams {
  public final int frequency;
  public final int intensity;
  public final int intervals;

  public HapticWaveParams(int intervals, int frequency, int intensity) {
    super();
    this.intervals = intervals;
    this.frequency = frequency;
    this.intensity = intensity;
  }

  @Override
  public boolean equals(Object other) {
    if(this == other) {
      return true;
    }
    if(!(other instanceof HapticWaveParams)) {
      return false;
    }
    HapticWaveParams params = (HapticWaveParams)other;
    if(this.intervals != params.intervals) {
      return false;
    }
    if(this.frequency != params.frequency) {
      return false;
    }
    if(this.intensity != params.intensity) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses a 31-multiplier hash over intervals, frequency and intensity in that order. For
    // example, (1, 2, 3) gives (1*31+2)*31+3 = 1026.
    return (this.intervals * 0x1F + this.frequency) * 0x1F + this.intensity;
  }

  @Override
  public String toString() {
    // The text uses the label LottieMarkerHapticWave rather than the class name, so logs and debug
    // output show that label.
    StringBuilder builder = new StringBuilder("LottieMarkerHapticWave(intervals=");
    builder.append(this.intervals);
    builder.append(", frequency=");
    builder.append(this.frequency);
    builder.append(", intensity=");
    return N.k_2.p(builder, this.intensity, ")");
  }
}
