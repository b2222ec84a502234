/*
 * Background task that sends a CA041 request for ItemListPresenter. It builds the body from the
 * relation number and the contact method's type code, with an empty message. The body is posted
 * through Ca041Source using the presenter's context, listener key and bearer authorization. The
 * response becomes the promise's resolved value, and an exception thrown here fails the promise
 * instead.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.code.ContactMethod;
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca041Source;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA041Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA041Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class CA041FetchTask extends DeferredAsyncTask<Void, Void, CACommonResponse<CA041Result>> {

    final ItemListPresenter presenter;
    final int relation;
    final ContactMethod invitation;

    CA041FetchTask(ItemListPresenter presenter, int relation, ContactMethod invitation) {
        this.presenter = presenter;
        this.relation = relation;
        this.invitation = invitation;
    }


    @Override
    protected CACommonResponse<CA041Result> doInBackgroundSafe(Void... voids) throws IOException, CoreServerException {
        CA041Body body = new CA041Body();
        body.setRelation(relation);
        body.setInvitationTool(invitation.getTypeCode());
        // The message field is always sent as an empty string, whatever the caller wants.
        body.setMessage("");
        final Ca041Source dataSource =
                new Ca041Source(presenter.context, presenter.listenerKey);
        return dataSource.fetchCa041(presenter.getBearerAuthorization(), body);
    }
}
