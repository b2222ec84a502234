/*
 * Requests a BMI simulation for HealthCheckPresenter in the background, from a height and weight
 * captured at construction. The response resolves the promise, and an IOException or
 * CoreServerException rejects it.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca112DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA112Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * {@code Ca112LoadTask} is an async task requesting the CA112 result for the two given values.
 */
class Ca112LoadTask extends DeferredAsyncTask<Void, Void, CACommonResponse<CA112Result>>
{
    final HealthCheckPresenter owner;
    /**
     * Height and weight are stored as given and passed to fetchBmiSimulation unchanged, in that
     * order. No range or sign check happens in this task.
     */
    final float height;
    final float weight;

    Ca112LoadTask(HealthCheckPresenter owner, float height, float weight)
    {
        super();
        this.owner = owner;
        this.height = height;
        this.weight = weight;
    }

    @Override
    protected CACommonResponse<CA112Result> doInBackgroundSafe(Void... voids)
    throws IOException, CoreServerException
    {
        // Built per run from the owner's context and listener key.
        Ca112DataSource source = new Ca112DataSource(owner.context, owner.listenerKey);
        return source.fetchBmiSimulation(owner.getBearerAuthorization(), height, weight);
    }
}
