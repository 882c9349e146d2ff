// Stand-in for the JPush SDK's CustomMessage (a pass-through message); the app reads nothing from it.
package cn.jpush.android.api;

import java.io.Serializable;

public class CustomMessage implements Serializable {
}
