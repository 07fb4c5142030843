/*
 * Holds the state of a damage screen: a VIN checked against the server, option lists loaded lazily
 * from the damage repository, a selected part that drives its point options, photos taken for the
 * damage, and the VIN's existing damages. Remote calls take the repository's API client with the
 * current user's facility id and token, run on the io scheduler and deliver on the main thread.
 * Each subscription goes into the shared disposables, so onCleared can drop them all; failures are
 * logged and turned into UI events. searchDamageByVin must store a VIN before loadDamages or
 * submitDamage can use it, and mmbMode must be set before the location list is first read, because
 * the lazy value is cached.
 */
package app.damage.gm.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.api.ApiClient;
import app.api.ApiResult;
import app.api.VitsApi;
import app.binding.BaseViewModel2;
import app.damage.sync.DamageRepository;
import app.event.EventLiveData;
import app.event.UiEvent;
import app.printer.ErrorMapper;

import com.pelvaro.vits.R;
import com.pelvaro.vits.obj.CurrentUser;
import com.pelvaro.vits.obj.LocalDamagePMS;
import com.pelvaro.vits.obj.LocalPhoto;
import com.pelvaro.vits.obj.RemoteAccessLevel;
import com.pelvaro.vits.obj.RemoteDamagePMS;
import com.pelvaro.vits.obj.RemoteDamagePMSList;
import com.pelvaro.vits.obj.RepairPMSToSend;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui.util.EditTextUtil;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import data.local.LocalDamageStore;

import kotlin.LazyKt;

import q.y.w_2;

public final class GmDamageViewModel extends BaseViewModel2 {
	/**
	 * Supplies the option lists, the part locations and the upload, and its apiClient is called
	 * directly for the VIN, damage and repair requests.
	 */
	public final DamageRepository damageRepo;
	/**
	 * True while a repair request runs: doOnSubscribe sets it and doFinally clears it on success,
	 * error or dispose.
	 */
	public final MutableLiveData<Boolean> submitting;
	/**
	 * Null until a server check in searchDamageByVin succeeds; while it is non-null, new searches
	 * are refused.
	 */
	public final MutableLiveData<String> vin;
	/**
	 * Which list this holds is decided by mmbMode at the moment of first access, and that choice
	 * is then kept.
	 */
	public final Lazy lstLocationDelegate;
	/**
	 * True only when the chosen location entry is exactly "Other".
	 */
	public final MutableLiveData<Boolean> otherSelected;
	public final Lazy lstZoneDelegate;
	public final Lazy lstPartDelegate;
	/**
	 * Chosen part name, or null when nothing is chosen.
	 */
	public final MutableLiveData<String> selectedPart;
	/**
	 * Follows selectedPart: each change swaps in the repository's location list for the new part
	 * and drops the previous source.
	 */
	public final LiveData<List<String>> pointOptions;
	public final Lazy lstSeverityDelegate;
	public final Lazy lstCodeDelegate;
	public final Lazy lstCauseDelegate;
	/**
	 * Photos added by addPhoto; it starts as an empty list and is changed in place.
	 */
	public final MutableLiveData<ArrayList<LocalPhoto>> lstPhoto;
	/**
	 * Starts empty, and is reset to empty when a load fails.
	 */
	public final MutableLiveData<List<RemoteDamagePMS>> damages;
	/**
	 * Damage opened for repair; submitRepair reads it and clears it after success.
	 */
	public final MutableLiveData<RemoteDamagePMS> selectedDamage;
	/**
	 * Picks the MMB or the TLG screen codes, and the source of the location list.
	 */
	public boolean mmbMode;

	public GmDamageViewModel(DamageRepository damageRepo) {
		this.damageRepo = damageRepo;
		submitting = new MutableLiveData<>(Boolean.valueOf(false));
		MutableLiveData<String> vinData = new MutableLiveData<>();
		vinData.setValue((String) null);
		vin = vinData;
		// RepoAccessor indexes: 2 location list, 6 zones, 4 parts, 5 severities, 1 damage types, 0
		// causes.
		lstLocationDelegate = LazyKt.lazy(new RepoAccessor(2, this));
		// The Mumbai location list is created here but never kept.
		LazyKt.lazy(new RepoAccessor(3, this));
		otherSelected = new MutableLiveData<>(Boolean.valueOf(false));
		lstZoneDelegate = LazyKt.lazy(new RepoAccessor(6, this));
		lstPartDelegate = LazyKt.lazy(new RepoAccessor(4, this));
		MutableLiveData<String> partData = new MutableLiveData<>();
		partData.setValue((String) null);
		selectedPart = partData;
		// switchMap calls apply with every new value, null included, so clearing the part also
		// queries the repository with null.
		LiveData<List<String>> points = Transformations.switchMap(selectedPart, new androidx.arch.core.util.Function<String, LiveData<List<String>>>() {
			@Override
			public LiveData<List<String>> apply(String part) {
				return getDamageRepo().getPartLocations(part);
			}
		});
		pointOptions = points;
		lstSeverityDelegate = LazyKt.lazy(new RepoAccessor(5, this));
		lstCodeDelegate = LazyKt.lazy(new RepoAccessor(1, this));
		lstCauseDelegate = LazyKt.lazy(new RepoAccessor(0, this));
		MutableLiveData<ArrayList<LocalPhoto>> photoData = new MutableLiveData<>();
		photoData.setValue(new ArrayList<LocalPhoto>());
		lstPhoto = photoData;
		// Starting with an empty list lets observers see no damages rather than null before the
		// first load.
		damages = new MutableLiveData<List<RemoteDamagePMS>>((List) EmptyList.INSTANCE);
		selectedDamage = new MutableLiveData<>();
	}

	// Deletes the files of all photos that have a local path, then empties the list.
	public final void clearPhotos() {
		ArrayList<LocalPhoto> photos = lstPhoto.getValue();
		if(photos != null) {
			ArrayList<LocalPhoto> withPath = new ArrayList<>();
			for(LocalPhoto photo : photos) {
				CharSequence localPath = photo.getLocalPath();
				boolean empty;
				// A photo counts only when its local path is non-null and non-empty; the others
				// are kept in the list but no file is deleted for them.
				if(localPath != null && localPath.length() != 0) {
					empty = false;
				} else {
					empty = true;
				}

				if(!empty) {
					withPath.add(photo);
				}
			}

			// The result of delete is ignored, so a file that is already gone does not stop the
			// loop.
			for(LocalPhoto photo : withPath) {
				(new File(photo.getLocalPath())).delete();
			}
		}

		// The list is cleared in place and setValue is not called, so observers of lstPhoto are
		// not notified by this step.
		ArrayList<LocalPhoto> list = lstPhoto.getValue();
		if(list != null) {
			list.clear();
		}

	}

	/**
	 * Photo files are deleted first; clearing the disposables then disposes any unfinished
	 * addPhoto chain, whose doOnDispose deletes its file as well.
	 */
	@Override
	public void onCleared() {
		this.clearPhotos();
		disposables.clear();
	}

	public final DamageRepository getDamageRepo() {
		return this.damageRepo;
	}

	public final MutableLiveData<List<RemoteDamagePMS>> getDamages() {
		return this.damages;
	}

	public final MutableLiveData<ArrayList<LocalPhoto>> getLstPhoto() {
		return this.lstPhoto;
	}

	public final LiveData<List<String>> getPointOptions() {
		return this.pointOptions;
	}

	public final MutableLiveData<RemoteDamagePMS> getSelectedDamage() {
		return this.selectedDamage;
	}

	public final MutableLiveData<Boolean> getOtherSelected() {
		return this.otherSelected;
	}

	public final MutableLiveData<String> getVin() {
		return this.vin;
	}

	public final boolean getMmbMode() {
		return this.mmbMode;
	}

	public final void setMmbMode(boolean mmbMode) {
		this.mmbMode = mmbMode;
	}

	public final MutableLiveData<Boolean> getSubmitting() {
		return this.submitting;
	}

	/**
	 * PhotoFileMapper runs on the io scheduler with the path. On the main thread, lstPhoto and a
	 * new LocalPhoto for the path, with an empty second field, are then passed to w_2.a. Failures
	 * are logged and shown as UI events.
	 */
	public final void addPhoto(final String filepath) {
		// Single.just(true) only seeds the chain, so that the mapper's work happens on the io
		// scheduler.
		Disposable subscription = Single.just(Boolean.valueOf(true)).map(new PhotoFileMapper(filepath))
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.doOnDispose(new Action() {
					@Override
					public void run() {
						try {
							(new File(filepath)).delete();
						} catch (Exception e) {
							getLogHelper().log(e);
						}

					}
				}).subscribe(new Consumer<Unit>() {
					@Override
					public void accept(Unit unit) {
						w_2.a(getLstPhoto(), new LocalPhoto(filepath, ""));
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable e) {
						getLogHelper().log(e);
						EventLiveData<UiEvent> events = getEvents();
						ErrorMapper errorHelper = getErrorHelper();
						events.setValue(errorHelper.parse(e));
					}
				});
		getDisposables().add(subscription);
	}

	public final void discardPhotos() {
		this.clearPhotos();
	}

	/**
	 * Only one VIN is handled at a time. A code must be 7 to 25 characters long: a 6-character
	 * code shows the invalid-VIN message, and a 17-character VIN goes to the server with the
	 * screen code of the current mode.
	 */
	public final void searchDamageByVin(String vinno) {
		if(this.vin.getValue() == null) {
			int messageRes;
			if(vinno.length() >= 7 && vinno.length() <= 25) {
				// -1 marks a valid length; string resource ids are positive, so the check below
				// tells the two cases apart.
				messageRes = -1;
			} else {
				messageRes = R.string.invalid_vin_or_barcode;
			}

			if(messageRes > 0) {
				this.getEvents().setValue(new UiEvent.ShowMessage((String) null, Integer.valueOf(messageRes), false, false, 13));
			} else {
				DamageRepository repo = this.damageRepo;
				String screenCode = this.mmbMode ? "P_MMB_09_Damage" : "P_TLG_06_Damage";
				ApiClient apiClient = repo.apiClient;
				long facilityId = CurrentUser.INSTANCE.facilityId();
				String token = CurrentUser.INSTANCE.token();
				VitsApi api = apiClient.service;
				// ResponseCheckFunction passes the body through parseResponse and then emits true,
				// and VinUpdateConsumer then stores vinno as the current VIN.
				Disposable subscription = api.validateHoldVin(vinno, screenCode, facilityId, token).map(new ResponseCheckFunction(this))
						.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
						.subscribe(new VinUpdateConsumer(this, vinno), new VinCheckErrorConsumer(this));
				this.getDisposables().add(subscription);
			}
		} else {
			this.getEvents().setValue(new UiEvent.ShowMessage((String) null, Integer.valueOf(R.string.processing_another_vin), false, false, 13));
		}
	}

	/**
	 * The first call fixes the list: in MMB mode it is the repository's points, otherwise its
	 * location types.
	 */
	public final MutableLiveData<List<String>> getLstLocation() {
		return (MutableLiveData<List<String>>) this.lstLocationDelegate.getValue();
	}

	public final MutableLiveData<List<String>> getLstZone() {
		return (MutableLiveData<List<String>>) this.lstZoneDelegate.getValue();
	}

	public final MutableLiveData<List<String>> getLstPart() {
		return (MutableLiveData<List<String>>) this.lstPartDelegate.getValue();
	}

	/**
	 * A null index, or a part list that has not loaded, sets the part to null; an index outside
	 * the list makes list.get throw.
	 */
	public final void onPartSelected(Integer index) {
		MutableLiveData<String> part = this.selectedPart;
		String value = null;
		if(index != null) {
			List<String> list = this.getLstPart().getValue();
			if(list != null) {
				value = list.get(index);
			}
		}

		part.setValue(value);
	}

	public final MutableLiveData<List<String>> getLstSeverity() {
		return (MutableLiveData<List<String>>) this.lstSeverityDelegate.getValue();
	}

	public final MutableLiveData<List<String>> getLstCode() {
		return (MutableLiveData<List<String>>) this.lstCodeDelegate.getValue();
	}

	public final MutableLiveData<List<String>> getLstCause() {
		return (MutableLiveData<List<String>>) this.lstCauseDelegate.getValue();
	}

	/**
	 * Does nothing until a VIN is stored. The body is checked by parseResponse and read as JSON,
	 * and each Damage is turned into a RemoteDamagePMS; a null list or a null damageLst gives an
	 * empty list.
	 */
	public final void loadDamages() {
		if(this.vin.getValue() == null) {
			return;
		}

		DamageRepository repo = this.damageRepo;
		String vinValue = this.vin.getValue();
		ApiClient apiClient = repo.apiClient;
		long facilityId = CurrentUser.INSTANCE.facilityId();
		String token = CurrentUser.INSTANCE.token();
		VitsApi api = apiClient.service;
		Disposable subscription = api.getHoldDamages(vinValue, facilityId, token)
				.map(new Function<ResponseBody, RemoteDamagePMSList>() {
					@Override
					public RemoteDamagePMSList apply(ResponseBody response) {
						return (RemoteDamagePMSList) EditTextUtil.fromJson(getErrorHelper().parseResponse(response), RemoteDamagePMSList.class);
					}
				}).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<RemoteDamagePMSList>() {
					@Override
					public void accept(RemoteDamagePMSList list) {
						MutableLiveData<List<RemoteDamagePMS>> damageData = getDamages();
						Iterable<RemoteDamagePMSList.Damage> damageLst;
						List<RemoteDamagePMS> result;
						if(list != null && (damageLst = list.getDamageLst()) != null) {
							// Capacity is the iterable's size when it is a Collection, otherwise
							// 10; it is only a starting size.
							ArrayList<RemoteDamagePMS> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(damageLst, 10));
							for(RemoteDamagePMSList.Damage damage : damageLst) {
								mapped.add(damage.getRemoteDamage());
							}

							result = mapped;
						} else {
							result = (List) EmptyList.INSTANCE;
						}

						damageData.setValue(result);
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable e) {
						getLogHelper().log(e);
						EventLiveData<UiEvent> events = getEvents();
						ErrorMapper errorHelper = getErrorHelper();
						events.setValue(errorHelper.parse(e));
						// Resetting to empty keeps damages from an earlier load from showing after
						// a failure.
						getDamages().setValue((List) EmptyList.INSTANCE);
					}
				});
		this.getDisposables().add(subscription);
	}

	/**
	 * The match is case-sensitive; a null index or a null list gives false, because areEqual
	 * accepts null.
	 */
	public final void onLocationSelected(Integer index) {
		MutableLiveData<Boolean> other = this.otherSelected;
		boolean isOther;
		if(index == null) {
			isOther = false;
		} else {
			List<String> list = this.getLstLocation().getValue();
			isOther = Intrinsics.areEqual(list != null ? list.get(index.intValue()) : null, "Other");
		}

		other.setValue(Boolean.valueOf(isOther));
	}

	// Opening a damage for repair needs the repair screen permission of the current mode.
	public final void selectDamage(RemoteDamagePMS damage) {
		// Damages already marked as repaired are ignored, with no message.
		if(damage.isRepair()) {
			return;
		}

		// Each mode's branch breaks out of this block to the permission message when its repair
		// screen code is missing from the user's access levels; falling through opens the damage.
		permissionCheck:
		{
			if(this.mmbMode) {
				Iterator<RemoteAccessLevel> iterator = CurrentUser.INSTANCE.accessLevel().iterator();
				RemoteAccessLevel level;
				// level stays null only when the iterator runs out. With levels [P_MMB_09_Damage,
				// P_MMB_04_Repair], the loop stops on the second one, so the check passes.
				do {
					if(!iterator.hasNext()) {
						level = null;
						break;
					}
					level = iterator.next();
				} while(!"P_MMB_04_Repair".equals(level.getScreenCode()));

				if(level == null) {
					break permissionCheck;
				}
			}

			if(!this.mmbMode) {
				RemoteAccessLevel found = null;
				Iterator<RemoteAccessLevel> iterator = CurrentUser.INSTANCE.accessLevel().iterator();
				while(iterator.hasNext()) {
					RemoteAccessLevel level = iterator.next();
					if("P_TLG_04_Repair".equals(level.getScreenCode())) {
						found = level;
						break;
					}
				}

				if(found == null) {
					break permissionCheck;
				}
			}

			// The damage is set before OpenDamageDetail so that the detail screen and submitRepair
			// can read it.
			this.selectedDamage.setValue(damage);
			this.getEvents().setValue(new UiEvent.OpenDamageDetail());
			return;
		}

		this.getEvents().setValue(new UiEvent.ShowMessage((String) null, Integer.valueOf(R.string.permission_required), false, false, 13));
	}

	/**
	 * An empty remark shows a prompt and sends nothing. Otherwise the id and VIN come from
	 * selectedDamage, so selectDamage must have set it first.
	 */
	public final void submitRepair(String remark) {
		boolean empty;
		if(remark.length() == 0) {
			empty = true;
		} else {
			empty = false;
		}

		if(empty) {
			EventLiveData<UiEvent> events = this.getEvents();
			Integer message = Integer.valueOf(R.string.input_remark);
			events.setValue(new UiEvent.ShowMessage((String) null, message, false, false, 13));
			return;
		}

		DamageRepository repo = this.damageRepo;
		long damageId = this.selectedDamage.getValue().getId();
		String vin = this.selectedDamage.getValue().getVin();
		RepairPMSToSend send = new RepairPMSToSend(vin, remark);
		String screenCode = this.mmbMode ? "P_MMB_04_Repair" : "P_TLG_04_Repair";
		ApiClient apiClient = repo.apiClient;
		long facilityId = CurrentUser.INSTANCE.facilityId();
		String token = CurrentUser.INSTANCE.token();
		VitsApi api = apiClient.service;
		Disposable subscription = api.repairDamage(damageId, send, screenCode, facilityId, token)
				.map(RepairResponseMapper.INSTANCE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.doFinally(new Action() {
					@Override
					public void run() {
						getSubmitting().setValue(Boolean.valueOf(false));
					}
				}).doOnSubscribe(new Consumer<Disposable>() {
					@Override
					public void accept(Disposable disposable) {
						getSubmitting().setValue(Boolean.valueOf(true));
					}
				}).subscribe(new Consumer<ApiResult>() {
					@Override
					public void accept(ApiResult msg) {
						RemoteDamagePMS current = getSelectedDamage().getValue();
						if(current != null) {
							// The object is changed in place, so a later selectDamage with this
							// same object returns early.
							current.setRepair(true);
						}

						getSelectedDamage().setValue((RemoteDamagePMS) null);
						getEvents().setValue(new UiEvent.ShowMessage(msg.message, (Integer) null, true, false, 10));
						// RefreshDamages follows the message so the screen can reload the list
						// with the new repair state.
						getEvents().setValue(new UiEvent.RefreshDamages());
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable e) {
						getLogHelper().log(e);
						EventLiveData<UiEvent> events = getEvents();
						ErrorMapper errorHelper = getErrorHelper();
						events.setValue(errorHelper.parse(e));
					}
				});
		this.getDisposables().add(subscription);
	}

	/**
	 * The new damage, with the current VIN and a copy of the photo list, is appended to the
	 * pending damages; the whole list goes to markUploaded, and then the repository uploads
	 * damages for the VIN.
	 */
	public final void submitDamage(String location, String locationRemark, String zone, String part, String point, String severity, String code, String remark, String cause) {
		List<LocalDamagePMS> damageList = LocalDamageStore.pendingDamagePMS();
		String vinValue = this.vin.getValue();
		// toList makes a new list, so clearing lstPhoto later does not empty the stored damage's
		// photos.
		List<LocalPhoto> photos = CollectionsKt.toList(this.lstPhoto.getValue());
		damageList.add(new LocalDamagePMS(vinValue, location, locationRemark, zone, part, point, severity, code, remark, cause, photos));
		LocalDamageStore.markUploaded(damageList);
		DamageRepository repo = this.damageRepo;
		Disposable subscription = repo.uploadDamages(this.vin.getValue())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe(new SubmitDamageSubscribeConsumer(this))
				.doFinally(new unnamed.SubmitDamageAction(0, this))
				.subscribe(new unnamed.SubmitDamageAction(1, this), new SubmitDamageErrorConsumer(this));
		this.getDisposables().add(subscription);
	}
}
