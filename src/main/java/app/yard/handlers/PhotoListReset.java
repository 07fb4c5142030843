/*
 * Success consumer that shows the result's message, posts a ClearMessages event, and then empties
 * the photo list.
 */
package app.yard.handlers;

import app.event.UiEvent;

import app.api.ApiResult;

import com.pelvaro.vits.obj.LocalPhoto;

import java.util.ArrayList;

public final class PhotoListReset<T> implements s.a.u.b {
  public final DamageViewModel viewModel;

  public PhotoListReset(DamageViewModel damageViewModel) {
    this.viewModel = damageViewModel;
  }

  @Override
  public void a(Object o) {
    ApiResult apiResult = (ApiResult) o;
    UiEvent uiEvent = new UiEvent.ShowMessage(apiResult.message, null, true, false, 10);
    this.viewModel.getEvents().post(uiEvent);
    this.viewModel.getEvents().post(new UiEvent.ClearMessages());
    ArrayList<LocalPhoto> photos = (ArrayList) this.viewModel.getPhotos().getValue();
    if (photos != null) {
      // Clearing in place empties the old list for anyone else holding it; setting a new empty
      // list then notifies observers of getPhotos.
      photos.clear();
    }
    this.viewModel.getPhotos().setValue(new ArrayList());
  }
}
