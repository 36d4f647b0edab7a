/*
 * An empty final subclass of BoundaryFactory with no members of its own.
 */
package valnonix.apps.vd.application;

import base.BoundaryFactory;

public final class MyAppGlideModule extends BoundaryFactory {}
