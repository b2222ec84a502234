/*
 * View callback FamilyEditPresenter calls once the server accepts and the value is stored.
 */
package jp.co.lorlenix.kenkoappli.presenter;

public interface FamilyEditView extends CompletionView  {

    void onSaved();

}
