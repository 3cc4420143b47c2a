/*
 * Resolves resource names to integer ids at runtime through Resources.getIdentifier within the
 * given package; each typed getter passes a fixed type such as "drawable" or "layout".
 * getIdentifier returns 0 when nothing matches, so callers must check for 0. getString passes that
 * id on unchecked, and Resources.getString throws NotFoundException for it.
 */
package com.fendatia.app.layout;

import android.content.res.Resources;

public class ResourceLookup
{
  public Resources resources;
  public String packageName;

  public ResourceLookup(Resources resources, String packageName)
  {
    this.resources = resources;
    this.packageName = packageName;
  }

  public int getDrawableId(String resourceName)
  {
    return getResourceId(resourceName, "drawable");
  }

  public int getId(String resourceName)
  {
    return getResourceId(resourceName, "id");
  }

  public int getLayoutId(String resourceName)
  {
    return getResourceId(resourceName, "layout");
  }

  public int getMenuId(String resourceName)
  {
    return getResourceId(resourceName, "menu");
  }

  public int getRawId(String resourceName)
  {
    return getResourceId(resourceName, "raw");
  }

  public String getString(String resourceName)
  {
    return resources.getString(getStringId(resourceName));
  }

  public int getStringId(String resourceName)
  {
    return getResourceId(resourceName, "string");
  }

  public final int getResourceId(String resourceName, String resourceType)
  {
    return resources.getIdentifier(resourceName, resourceType, packageName);
  }
}
