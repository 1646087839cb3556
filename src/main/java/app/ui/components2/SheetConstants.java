/*
 * Three shared static instances created once when the class is first loaded. The numeric arguments
 * are passed to the constructors as they stand.
 */
package app.ui.components2;

import z.j0_2;

import app.dispatch3.DeepLinkLambda;

import app.filter.ProviderFunction;

public abstract class SheetConstants {

    /**
     * A single instance shared by all users of this field.
     */
    public static final j0_2 defaultInstance = new j0_2(null, 7);

    public static final DeepLinkLambda deepLinkLambda = new DeepLinkLambda(24);

    public static final ProviderFunction providerFunction = new ProviderFunction(12);
}
