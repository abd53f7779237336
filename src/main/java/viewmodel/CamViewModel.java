package viewmodel;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The activity-scoped event hub the screens share.
 */
public final class CamViewModel extends ViewModel {
    /** An interstitial was closed: the screen runs the action it kept waiting. */
    public final MutableLiveData<Boolean> adClosed = new MutableLiveData<>();
    /** Ask for the location permission now. */
    public final MutableLiveData<Boolean> locationEvent = new MutableLiveData<>();
    /** The url of the cam picked in a list; null when none is pending. */
    public final MutableLiveData<String> videoState = new MutableLiveData<>();

    public void setAdClosed(boolean value) {
        set(adClosed, value);
    }

    public void setIntVisible(boolean value) {
        set(locationEvent, value);
    }

    private static <T> void set(MutableLiveData<T> data, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            data.setValue(value);
        } else {
            data.postValue(value);
        }
    }
}
