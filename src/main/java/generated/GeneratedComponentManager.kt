/*
 * Adds nothing to ComponentHolder, so implementers only supply its generatedComponent.
 */
package generated

import components.ComponentHolder

interface GeneratedComponentManager : ComponentHolder
