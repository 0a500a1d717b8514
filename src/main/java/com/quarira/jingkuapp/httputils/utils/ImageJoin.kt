/*
 * Declares an empty class with no members or behaviour.
 */
package com.quarira.jingkuapp.httputils.utils

class ImageJoin
