/*
 * An empty class with no properties, so its instances carry no data.
 */
package com.fendatia.app.models

class ListItem
