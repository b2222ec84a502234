// Stand-in for Google Fit's com.google.android.gms.fitness.RecordingApi: subscribes the app to background recording of a data type.
package com.google.android.gms.fitness;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataType;

public interface RecordingApi {

    PendingResult<Status> subscribe(GoogleApiClient client, DataType dataType);
}
