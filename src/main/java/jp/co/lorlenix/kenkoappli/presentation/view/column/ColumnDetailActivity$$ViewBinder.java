/*
 * Connects ColumnDetailActivity's view fields to the views in its layout, wires the back, bookmark
 * and column-list buttons, and undoes all of it on request. bind creates a ColumnDetailBinder,
 * whose constructor looks each view up by id through the Finder, assigns it to the matching
 * activity field and registers click listeners on the three buttons. The binder keeps its own
 * references to those three buttons so that unbind can still detach their listeners after nulling
 * the activity's fields. unbind must be called at most once per bind, because a second call
 * throws.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.column;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.column.view.ColumnDetailScrollView;
import jp.co.lorlenix.kenkoappli.presentation.view.column.view.ColumnSubContentParentView;
import jp.co.lorlenix.kenkoappli.presentation.view.column.view.progress.ColumnDetailProgress;

/**
 * T is bounded by ColumnDetailActivity, so the same binder also serves subclasses that keep these
 * fields.
 */
public class ColumnDetailActivity$$ViewBinder<T extends ColumnDetailActivity> implements ViewBinder<T> {
  
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // source is the object the Finder searches for the ids; the returned Unbinder must be kept to
    // release the bindings later.
    return new ColumnDetailBinder<>(target, finder, source);
  }
  
  /**
   * Holds the target only between construction and unbind; a null target marks the bindings as
   * already cleared.
   */
  protected static class ColumnDetailBinder<T extends ColumnDetailActivity> implements Unbinder {
    protected T target;
    
    /**
     * Copies of the clickable views, kept apart from the target's fields so their listeners can be
     * removed in unbind after those fields are set to null.
     */
    private View bookmarkButtonView;
    private View backButtonView;
    private View columnListButtonView;
    
    protected ColumnDetailBinder(T target, Finder finder, Object source) {
      this.target = target;
      
      // Every field assigned here must be visible from this package, since the binder writes
      // straight into the activity's fields.
      target.columnDetailScrollView = finder.findRequiredViewAsType(source, R.id.columnDetailScrollView, "field 'columnDetailScrollView'", ColumnDetailScrollView.class);
      target.imgColumn = finder.findRequiredViewAsType(source, R.id.imgColumn, "field 'imgColumn'", ImageView.class);
      target.imgSourceLogo = finder.findRequiredViewAsType(source, R.id.imgSourceLogo, "field 'imgSourceLogo'", ImageView.class);
      target.txtSource = finder.findRequiredViewAsType(source, R.id.txtSource, "field 'txtSource'", TextView.class);
      target.txtColumnTitle = finder.findRequiredViewAsType(source, R.id.txtColumnTitle, "field 'txtColumnTitle'", TextView.class);
      target.txtPublishDate = finder.findRequiredViewAsType(source, R.id.txtPublishDate, "field 'txtPublishDate'", TextView.class);
      target.columnSubContentsParentView = finder.findRequiredViewAsType(source, R.id.columnSubContentView, "field 'columnSubContentsParentView'", ColumnSubContentParentView.class);
      target.footerImage = finder.findRequiredViewAsType(source, R.id.footerImage, "field 'footerImage'", ImageView.class);
      target.columnDetailProgress = finder.findRequiredViewAsType(source, R.id.columnDetailProgress, "field 'columnDetailProgress'", ColumnDetailProgress.class);
      target.columnFooterSource = finder.findRequiredViewAsType(source, R.id.columnFooterSource, "field 'columnFooterSource'", TextView.class);
      target.columnEditorName = finder.findRequiredViewAsType(source, R.id.columnEditorName, "field 'columnEditorName'", TextView.class);
      target.columnEditorInformation = finder.findRequiredViewAsType(source, R.id.columnEditorInformation, "field 'columnEditorInformation'", TextView.class);
      target.columnRelatedContentTitle = finder.findRequiredViewAsType(source, R.id.columnRelatedContentTitle, "field 'columnRelatedContentTitle'", TextView.class);
      target.relatedContentListView = finder.findRequiredViewAsType(source, R.id.columnRelatedContentListView, "field 'relatedContentListView'", ListView.class);
      
      // The description strings name the field and, for buttons, the handler method, and only
      // serve to identify the view in the library's error messages.
      View view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onBackClick'");
      // Only castView's type check matters here; its return value is unused and the plain cast on
      // the next line does the assignment.
      finder.castView(view, R.id.btnBack, "field 'btnBack'");
      target.btnBack = (ImageView) view;
      backButtonView = view;
      // Each listener is given both this binder and the target.
      backButtonView.setOnClickListener(new BackButtonClickListener(this, target));
      
      View bookmarkView = finder.findRequiredView(source, R.id.btnBookmark, "field 'btnBookmark' and method 'onBookmarkClick'");
      finder.castView(bookmarkView, R.id.btnBookmark, "field 'btnBookmark'");
      target.btnBookmark = (ImageView) bookmarkView;
      bookmarkButtonView = bookmarkView;
      bookmarkButtonView.setOnClickListener(new BookmarkClickListener(this, target));
      
      target.bookmarkBalloon = finder.findRequiredViewAsType(source, R.id.bookmarkBalloon, "field 'bookmarkBalloon'", TextView.class);
      target.header = finder.findRequiredViewAsType(source, R.id.header, "field 'header'", FrameLayout.class);
      target.imgProgress = finder.findRequiredViewAsType(source, R.id.imgProgress, "field 'imgProgress'", ImageView.class);
      
      View columnListView = finder.findRequiredView(source, R.id.btnColumnList, "field 'btnColumnList' and method 'onColumnListClick'");
      finder.castView(columnListView, R.id.btnColumnList, "field 'btnColumnList'");
      target.btnColumnList = (Button) columnListView;
      columnListButtonView = columnListView;
      columnListButtonView.setOnClickListener(new ColumnDetailColumnListClickListener(this, target));
      
      target.layoutIndicator = finder.findRequiredViewAsType(source, R.id.layoutIndicator, "field 'layoutIndicator'", FrameLayout.class);
      // space is looked up as a plain View, so no type check applies to it.
      target.space = finder.findRequiredView(source, R.id.space, "field 'space'");
    }

    @Override
    public void unbind() {
        // target is set to null at the end of unbind, so a repeated call fails here with
        // IllegalStateException instead of touching cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the fields lets the activity drop its references to the inflated views.
        target.columnDetailScrollView = null;
        target.imgColumn = null;
        target.imgSourceLogo = null;
        target.txtSource = null;
        target.txtColumnTitle = null;
        target.txtPublishDate = null;
        target.columnSubContentsParentView = null;
        target.footerImage = null;
        target.columnDetailProgress = null;
        target.columnFooterSource = null;
        target.columnEditorName = null;
        target.columnEditorInformation = null;
        target.columnRelatedContentTitle = null;
        target.relatedContentListView = null;
        target.btnBack = null;
        target.btnBookmark = null;
        target.bookmarkBalloon = null;
        target.header = null;
        target.imgProgress = null;
        target.btnColumnList = null;
        target.layoutIndicator = null;
        target.space = null;
        // Listeners are removed through the binder's own references, because the activity fields
        // were nulled above.
        bookmarkButtonView.setOnClickListener(null);
        bookmarkButtonView = null;
        backButtonView.setOnClickListener(null);
        backButtonView = null;
        columnListButtonView.setOnClickListener(null);
        columnListButtonView = null;
        // Nulled last so the guard at the top catches any repeated call.
        target = null;
    }
  }
}
