/*
 * Pairs a mutable boolean flag, false until set, with a RecipePresenter2.
 */
package jp.co.lorlenix.kenkoappli.presenter;

class ResultHolder {

    boolean flag;
    final RecipePresenter2 presenter;

    ResultHolder(RecipePresenter2 presenter) {
        this.presenter = presenter;
    }

}
