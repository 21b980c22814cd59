/*
 * Binds one browse tile. setTitle, setImage and setLogo store a string, mark a dirty bit and ask
 * for a rebind, and executeBindings later pushes only the marked values into the title text and
 * the two image views through BindAdapter. The bits live in mDirtyFlags under the binding's own
 * lock, and each pass reads and clears them together.
 */
package net.velmezo.shoof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.velmezo.shoof.R;
import net.velmezo.shoof.adapter.BindAdapter;

/**
 * Binding for R.layout.browse_item: one program tile with its picture, logo and title, set through
 * the title, image and logo variables.
 */
public class BrowseItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView browseImage;

  @NonNull
  public final ImageView browseLogo;

  @NonNull
  public final TextView browseTitle;

  @Nullable
  private String mTitle;

  @Nullable
  private String mImage;

  @Nullable
  private String mLogo;

  /**
   * Bits are 0x1 title, 0x2 image, 0x4 logo and 0x8 everything; the field starts with every bit
   * set, and the constructor's invalidateAll narrows it to 0x8.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public BrowseItemBinding(@NonNull View root) {
    super(null, root, 0);
    this.browseImage = root.findViewById(R.id.browse_image);
    this.browseLogo = root.findViewById(R.id.browse_logo);
    this.browseTitle = root.findViewById(R.id.browse_title);
    // Clears the root's plain tag and stores this binding under R.id.dataBinding, where the data
    // binding library looks up the binding for a view.
    root.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @NonNull
  public static BrowseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.browse_item, root, attachToRoot);
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public void setTitle(@Nullable String title) {
    this.mTitle = title;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Nullable
  public String getImage() {
    return mImage;
  }

  public void setImage(@Nullable String image) {
    this.mImage = image;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Nullable
  public String getLogo() {
    return mLogo;
  }

  public void setLogo(@Nullable String logo) {
    this.mLogo = logo;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, because 0x8 alone already matches every mask in executeBindings,
      // so all three views are refreshed.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts no variable id, so values reach this binding only through the typed setters.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each mask pairs a setter's bit with 0x8. After setImage alone the flags are 0x2, so 0x2 &
    // 0x9 and 0x2 & 0xc are zero and only the grid image is reloaded.
    if ((dirtyFlags & 0x9L) != 0) {
      browseTitle.setText(mTitle);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      BindAdapter.loadGrid(browseImage, mImage);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      BindAdapter.loadImage2(browseLogo, mLogo);
    }
  }
}
