/*
 * Maps TransferState ordinals to case numbers: FAILED is 1, WAITING_FOR_NETWORK 2, CANCELED 3 and
 * COMPLETED 4. Every other state keeps Java's default of 0.
 */
package app.damage.sync;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;

public final class TransferStateIndexMap {
  /**
   * The array is sized by TransferState.values().length, so every ordinal is a valid index.
   */
  public static final int[] $SwitchMap$com$amazonaws$mobileconnectors$s3$transferutility$TransferState = new int[TransferState.values().length];

  static {
    $SwitchMap$com$amazonaws$mobileconnectors$s3$transferutility$TransferState[TransferState.FAILED.ordinal()] = 1;
    $SwitchMap$com$amazonaws$mobileconnectors$s3$transferutility$TransferState[TransferState.WAITING_FOR_NETWORK.ordinal()] = 2;
    $SwitchMap$com$amazonaws$mobileconnectors$s3$transferutility$TransferState[TransferState.CANCELED.ordinal()] = 3;
    $SwitchMap$com$amazonaws$mobileconnectors$s3$transferutility$TransferState[TransferState.COMPLETED.ordinal()] = 4;
  }
}
