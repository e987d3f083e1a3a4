/*
 * Immutable pair of a display title and a path, made Parcelable so it can be written into a Parcel
 * and rebuilt from it by CREATOR.
 */
package com.taltato.nayef_alsharhan.audioof.models;

import android.os.Parcel;
import android.os.Parcelable;

public class AssetFile implements Parcelable {
  private String title;
  private String path;

  public AssetFile(String title, String path) {
    this.title = title;
    this.path = path;
  }

  /**
   * Reads the fields in the same order writeToParcel writes them; changing either order would swap
   * title and path.
   */
  private AssetFile(Parcel parcel) {
    title = parcel.readString();
    path = parcel.readString();
  }

  public String getTitle() {
    return title;
  }

  public String getPath() {
    return path;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeString(title);
    parcel.writeString(path);
  }

  public static final Creator<AssetFile> CREATOR = new Creator<AssetFile>() {
    @Override
    public AssetFile createFromParcel(Parcel parcel) {
      return new AssetFile(parcel);
    }

    @Override
    public AssetFile[] newArray(int i) {
      return new AssetFile[i];
    }
  };
}
