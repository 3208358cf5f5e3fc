/*
 * Holds one PublishSubject that callers share to signal a parental control refresh; it carries no
 * data of its own.
 */
package net.obretro.parentalcontrol;

import io.reactivex.subjects.PublishSubject;

public class ParentalControlRefreshNotifier {
  private PublishSubject<Object> refreshSubject;

  public ParentalControlRefreshNotifier() {
    refreshSubject = PublishSubject.create();
  }

  public PublishSubject<Object> getRefreshSubject() {
    return refreshSubject;
  }
}
