// Stand-in for the uni-app parent container of a component (io.dcloud.feature.uniapp.ui.component.AbsVContainer).
package io.dcloud.feature.uniapp.ui.component;

public class AbsVContainer {
}
