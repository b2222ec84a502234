package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.SelectionValidator;

/**
 * <div>
 * 値入力画面パーツVIEW<br>
 * <div>
 */
public final class ValueInputView extends FrameLayout implements SelectionValidator
{

	/** 最大文字数 */
	private int maxLength;

	/** 値変更リスナ */
	private ValueChangeListener listener;

	/** タイトル */
	TextView mTitleView;

	/** 編集テキスト */
	EditText mEditText;

	/**
	 * <div>
	 * コンストラクタ<br>
	 * <div>
	 *
	 * @param context コンテキスト
	 * @param attrs 属性
	 */
	public ValueInputView(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		// 画面要素の初期化
		this.onInit(context, attrs);

	}

	/**
	 * <div>
	 * 選択状態を取得する<br>
	 * <div>
	 *
	 * @return 選択状態
	 * @see SelectionValidator#hasSelection()
	 */
	@Override
	public boolean hasSelection()
	{
		// 自分自身の可視状態をチェック
		if (this.getVisibility() != VISIBLE)
		{
			// A hidden view never blocks validation of the form.
			return true;
		}

		Editable editable = mEditText.getText();

		// 最大文字数が設定されていたら文字数チェック
		if (maxLength > 0)
		{
			// With a maximum set, the value counts only when it is full length, e.g. maxLength 4
			// needs exactly 4 characters since the filter stops more.
			return editable.length() >= maxLength;
		}

		// テキスト有無チェック
		return !TextUtils.isEmpty(editable);

	}

	/**
	 * <div>
	 * 入力をクリアする<br>
	 * <div>
	 *
	 */
	public void clear()
	{
		mEditText.setText(null);
	}

	/**
	 * <div>
	 * 値を取得する<br>
	 * <div>
	 *
	 * @return 入力値
	 */
	public String getValue()
	{
		Editable editable = mEditText.getText();
		return editable.toString();
	}

	/**
	 * <div>
	 * リスナの登録<br>
	 * <div>
	 *
	 * @param listener 値変更リスナ
	 */
	public void setListener(ValueChangeListener listener)
	{
		this.listener = listener;
	}

	/**
	 * <div>
	 * 値の設定<br>
	 * <div>
	 *
	 * @param value 値
	 */
	public void setValue(CharSequence value)
	{
		mEditText.setText(value);
	}

	/**
	 * <div>
	 * 初期化処理<br>
	 * <div>
	 *
	 * @param context 参照するコンテキスト
	 * @param attrs 属性
	 */
	private void onInit(Context context, AttributeSet attrs)
	{
		// 当該Viewへレイアウトを追加
		View view = inflate(context, R.layout.initial_view_value_input, this);

		// Butter knife
		ButterKnife.bind(this, view);

		// xmlパーツ初期化
		final TypedArray a = context.obtainStyledAttributes(attrs,
				R.styleable.ValueInputView);

		// Attribute indexes follow R.styleable.ValueInputView: 0 max length, 1 hint, 2 title.
		String title = a.getString(2);
		String hint = a.getString(1);

		// 最大文字数
		this.maxLength = a.getInt(0, 0);

		// タイトルを設定
		mTitleView.setText(title);

		// ヒントを設定
		mEditText.setHint(hint);

		// 最大文字数が設定されていたら
		if (maxLength > 0)
		{
			// Replaces any filters set in the layout with the single length limit.
			InputFilter[] filterArray = new InputFilter[1];
			filterArray[0] = new InputFilter.LengthFilter(maxLength);
			mEditText.setFilters(filterArray);
		}

		// 属性配列を解放
		a.recycle();
	}

	/**
	 * <div>
	 * 入力値変更されたときの処理<br>
	 * <div>
	 */
	void onInputValueChanged()
	{
		// 値が有効
		String value = this.getValue();
		// Clearing the field does not notify the listener; only non-empty values do.
		if (TextUtils.isEmpty(value))
		{
			return;
		}

		if (listener != null)
		{
			listener.onValueChanged();
		}
	}

	/**
	 * 
	 * <div>
	 * 値変更リスナ<br>
	 * <div>
	 */
	@FunctionalInterface
	public interface ValueChangeListener
	{
		/**
		 * <div>
		 * 値変更<br>
		 * <div>
		 */
		void onValueChanged();

	}
}
